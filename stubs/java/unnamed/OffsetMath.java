// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

/**
 * String lookups hand off to TextNodes.string, with null arguments where none are given, and
 * mutableStateOf to StateFactory; every other member throws UnsupportedOperationException.
 */
public interface OffsetMath {
    static <R> R indexOf(int p0) {
        throw new UnsupportedOperationException();
    }

    public static String stringResource(int id, Object[] args, Object composer) {
        return TextNodes.string(id, args, composer);
    }

    public static String stringResource(int id, Object composer) {
        return TextNodes.string(id, null, composer);
    }

    public static String formatStringResource(int id, Object[] args, Object composer) {
        return TextNodes.string(id, args, composer);
    }

    public static String formattedResource(int id, Object[] args, Object composer) {
        return TextNodes.string(id, args, composer);
    }

    public static String formatString(int id, Object[] args, Object composer) {
        return TextNodes.string(id, args, composer);
    }

    static <R> R buildLayout(Object p0, Object p1, Object p2, Object p3, Object p4) {
        throw new UnsupportedOperationException();
    }

    public static String string(int id, Object composer) {
        return TextNodes.string(id, null, composer);
    }

    static void pageStateRow(Object p0, boolean p1, Object p2, Object p3, Object p4, int p5) {
        throw new UnsupportedOperationException();
    }

    @SuppressWarnings("unchecked")
    static <R> R mutableStateOf(Object value) {
        return (R) StateFactory.mutableStateOf(value);
    }

    static <R> R pack(float p0, float p1) {
        throw new UnsupportedOperationException();
    }
}
