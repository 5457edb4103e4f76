// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public class BaseState {
    public BaseState() {
    }

    /** updateChangedFlags: the composer never skips, so the flags pass through. */
    public static int changedFlags(int flags) {
        return flags;
    }

    public static <R> R errorMessage(Object p0) {
        throw new UnsupportedOperationException();
    }

    /** updateChangedFlags: the composer never skips, so the flags pass through. */
    public static int updateChangedFlags(int flags) {
        return flags;
    }

    public static <R> R columnIndexOf(Object p0, Object p1) {
        throw new UnsupportedOperationException();
    }
}
