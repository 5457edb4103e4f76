package unnamed;

/** kotlinx's CoroutineScope under the app's name; CoroutineScopeRef and TaskScope are other names of it. */
public interface CoroutineScope extends kotlinx.coroutines.CoroutineScope {
}
