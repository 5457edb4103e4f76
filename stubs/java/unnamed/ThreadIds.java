// Stand-in for the current thread's id (compile-level; members no job reaches throw).
package unnamed;

public final class ThreadIds {
    private ThreadIds() {
    }

    public static long current() {
        return Thread.currentThread().getId();
    }
}
