// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public interface ChangedFlags {
    /** updateChangedFlags: the composer never skips, so the flags pass through. */
    public static int update(int flags) {
        return flags;
    }
}
