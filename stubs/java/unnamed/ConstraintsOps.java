// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public interface ConstraintsOps {
    public static int maxHeight(long c) {
        return ConstraintsUtil.maxHeight(c);
    }

    public static int maxWidth(long c) {
        return ConstraintsUtil.maxWidth(c);
    }

    public static long copy(long c, int minWidth, int maxWidth, int minHeight, int maxHeight, int mask) {
        return ConstraintsUtil.copy(c, minWidth, maxWidth, minHeight, maxHeight, mask);
    }
}
