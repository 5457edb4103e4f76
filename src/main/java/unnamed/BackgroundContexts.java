/*
 * Holds kotlinx's IO dispatcher in a static field, read at class load.
 */
package unnamed;

public final class BackgroundContexts {
    public static final kotlinx.coroutines.CoroutineDispatcher io = kotlinx.coroutines.Dispatchers.getIO();

    private BackgroundContexts() {
    }
}
