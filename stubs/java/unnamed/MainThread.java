// Stand-in for the main thread's id (compile-level; members no job reaches throw).
package unnamed;

public final class MainThread {
    private MainThread() {
    }

    public static final long ID = android.os.Looper.getMainLooper().getThread().getId();
}
