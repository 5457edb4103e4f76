// Stand-in for the Compose UI: boxed constraints under another name (value) and the readers of packed constraints.
package unnamed;

public class Wrapper extends BoxedConstraints {
    public final long value;

    public Wrapper(long value) {
        super(value);
        this.value = value;
    }

    public static int minWidth(long c) {
        return ConstraintsUtil.minWidth(c);
    }

    public static int maxWidth(long c) {
        return ConstraintsUtil.maxWidth(c);
    }

    public static int minHeight(long c) {
        return ConstraintsUtil.minHeight(c);
    }

    public static int maxHeight(long c) {
        return ConstraintsUtil.maxHeight(c);
    }
}
