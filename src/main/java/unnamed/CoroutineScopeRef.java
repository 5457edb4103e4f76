/*
 * A CoroutineScope that adds h(), which returns the scope's coroutine context.
 */
package unnamed;

public interface CoroutineScopeRef extends CoroutineScope {
    default kotlin.coroutines.CoroutineContext h() {
        return getCoroutineContext();
    }
}
