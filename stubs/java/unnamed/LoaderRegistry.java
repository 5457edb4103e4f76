// Stand-in for EmojiCompat's instance (compile-level; members no job reaches throw).
package unnamed;

public class LoaderRegistry {
    public final Object lock = new java.util.concurrent.locks.ReentrantReadWriteLock();
    public int state;
    public final android.os.Handler mainHandler = new android.os.Handler(android.os.Looper.getMainLooper());
    public final java.util.Collection<Object> callbacks = new java.util.ArrayList<>();

    /**
     * Always throws; EmojiCompat.get returns its initialized instance.
     */
    public static LoaderRegistry get() {
        throw new UnsupportedOperationException();
    }

    public int loadState() {
        return state;
    }
}
