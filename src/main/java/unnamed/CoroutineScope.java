package unnamed;

/** kotlinx's CoroutineScope under the app's name; ho, CoroutineScopeRef and TaskScope are other names of it. */
public interface CoroutineScope extends kotlinx.coroutines.CoroutineScope {
}
