// Stand-in for the Compose UI: constraints arithmetic (a: constrained size, i: offset constraints).
package unnamed;

public final class iu {
    private iu() {
    }

    /** Constraints c with horizontal and vertical space taken away (as padding does). */
    public static long i(long c, int horizontal, int vertical) {
        return ConstraintsUtil.offset(c, horizontal, vertical);
    }

    /** Constraints (minWidth, maxWidth, minHeight, maxHeight). */
    public static long a(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return ConstraintsUtil.create(minWidth, maxWidth, minHeight, maxHeight);
    }
}
