// Stand-in for the Compose UI: boxed constraints (packed: the packed long) and their readers of min and max width and height.
package unnamed;

public class BoxedConstraints {
    public final long packed;

    public BoxedConstraints(long packed) {
        this.packed = packed;
    }

    public static int maxHeight(long c) {
        return ConstraintsUtil.maxHeight(c);
    }

    public static int maxWidth(long c) {
        return ConstraintsUtil.maxWidth(c);
    }

    public static int minHeight(long c) {
        return ConstraintsUtil.minHeight(c);
    }

    public static int minWidth(long c) {
        return ConstraintsUtil.minWidth(c);
    }
}
