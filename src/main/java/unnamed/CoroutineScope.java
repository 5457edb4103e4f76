package unnamed;

/** kotlinx's CoroutineScope under the app's name; rw and TaskScope are other names of it. */
public interface CoroutineScope extends kotlinx.coroutines.CoroutineScope {
}
