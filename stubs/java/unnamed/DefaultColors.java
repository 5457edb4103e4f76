// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public class DefaultColors {
    public static final Object BLACK = new Object();

    public static final int colorSalt = 0;

    public static final Object unset = new Object();

    public static final long Transparent = 0;

    public static final long defaultColor = 0;

    public DefaultColors(Object p0) {
    }

    public static <R> R parse(long p0) {
        throw new UnsupportedOperationException();
    }

    public static int describe(long p0) {
        throw new UnsupportedOperationException();
    }
}
