// Stand-in for the Compose UI: boxed constraints (a: the packed long) and their readers: j min width, h max width, i min height, g max height.
package unnamed;

public class hu {
    public final long a;

    public hu(long a) {
        this.a = a;
    }

    public static int g(long c) {
        return ConstraintsUtil.maxHeight(c);
    }

    public static int h(long c) {
        return ConstraintsUtil.maxWidth(c);
    }

    public static int i(long c) {
        return ConstraintsUtil.minHeight(c);
    }

    public static int j(long c) {
        return ConstraintsUtil.minWidth(c);
    }
}
