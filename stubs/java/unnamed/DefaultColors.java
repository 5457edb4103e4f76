// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public class DefaultColors {
    public static final long BLACK = Nodes.color(0xff000000);

    public static final int colorSalt = 0;

    public static final long unset = Nodes.UNSPECIFIED_COLOR;

    public static final long Transparent = 0L;

    public static final long defaultColor = Nodes.UNSPECIFIED_COLOR;

    public DefaultColors(Object p0) {
    }

    public static <R> R parse(long p0) {
        throw new UnsupportedOperationException();
    }

    public static int describe(long p0) {
        throw new UnsupportedOperationException();
    }
}
