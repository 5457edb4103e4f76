// Stand-in for EmojiCompat's metadata load task (compile-level; members no job reaches throw).
package unnamed;

public class EmojiMetadataLoadTask implements Runnable {
    public final Object loader;
    public final Object callback;
    public final Object executor;
    public final int kind;

    public EmojiMetadataLoadTask(Object loader, Object callback, Object executor, int kind) {
        this.loader = loader;
        this.callback = callback;
        this.executor = executor;
        this.kind = kind;
    }

    @Override
    public void run() {
        throw new UnsupportedOperationException();
    }
}
