/*
 * Holds two shared dispatchers: one delegating to kotlinx's Default dispatcher, and IoDispatcher's
 * shared instance.
 */
package unnamed;

public final class CoroutineDispatchers {
    public static final DelegatingDispatcher defaultDispatcher = new DelegatingDispatcher(kotlinx.coroutines.Dispatchers.getDefault());
    public static final IoDispatcher io = IoDispatcher.instance;

    private CoroutineDispatchers() {
    }
}
