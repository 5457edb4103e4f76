package unnamed;

/**
 * A continuation under the app's name. It is a real one, so a frame of the app can be handed to
 * any Kotlin suspend function; Adapters.own turns a real one into this type.
 */
public interface Continuation extends kotlin.coroutines.Continuation<Object> {
}
