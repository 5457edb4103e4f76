/*
 * Exposes kotlinx's IO and Default dispatchers as static fields, read once when the class loads.
 */
package unnamed;

public final class DispatcherSet {
    public static final kotlinx.coroutines.CoroutineDispatcher io = kotlinx.coroutines.Dispatchers.getIO();
    public static final kotlinx.coroutines.CoroutineDispatcher background = kotlinx.coroutines.Dispatchers.getDefault();

    private DispatcherSet() {
    }
}
