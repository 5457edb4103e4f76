// Stand-in for EmojiCompat's listener dispatcher (compile-level; members no job reaches throw).
package unnamed;

public class CallbackDispatch implements Runnable {
    public final java.util.List callbacks;
    public final int state;
    public final Throwable error;

    public CallbackDispatch(java.util.List callbacks, int state, Throwable error) {
        this.callbacks = callbacks;
        this.state = state;
        this.error = error;
    }

    @Override
    public void run() {
        throw new UnsupportedOperationException();
    }
}
