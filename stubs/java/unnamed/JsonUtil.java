// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public interface JsonUtil {
    /** materializeModifier: modifiers are plain data here, so it is returned as it is. */
    @SuppressWarnings("unchecked")
    public static <T> T rememberScope(Object composer, Object modifier) {
        return (T) (modifier == null ? Modifier.INSTANCE : modifier);
    }

    /** materializeModifier: modifiers are plain data here, so it is returned as it is. */
    @SuppressWarnings("unchecked")
    public static <T> T materialize(Object composer, Object modifier) {
        return (T) (modifier == null ? Modifier.INSTANCE : modifier);
    }

    static void renderDialog(Object p0, Object p1, Object p2, Object p3, int p4, int p5, Object p6, Object p7, int p8, int p9) {
        throw new UnsupportedOperationException();
    }

    /** materializeModifier: modifiers are plain data here, so it is returned as it is. */
    @SuppressWarnings("unchecked")
    public static <T> T applyModifier(Object composer, Object modifier) {
        return (T) (modifier == null ? Modifier.INSTANCE : modifier);
    }

    static <R> R parseObject(Object p0, Object p1) {
        throw new UnsupportedOperationException();
    }

    static <R> R optLong(Object p0, Object p1) {
        throw new UnsupportedOperationException();
    }

    static <R> R parseArray(Object p0, Object p1) {
        throw new UnsupportedOperationException();
    }

    static void flowLayout(Object p0, Object p1, Object p2, Object p3, int p4, int p5, Object p6, Object p7, int p8, int p9) {
        throw new UnsupportedOperationException();
    }

    /** materializeModifier: modifiers are plain data here, so it is returned as it is. */
    @SuppressWarnings("unchecked")
    public static <T> T resolve(Object composer, Object modifier) {
        return (T) (modifier == null ? Modifier.INSTANCE : modifier);
    }

    static <R> R optString(Object p0, Object p1) {
        throw new UnsupportedOperationException();
    }

    static <R> R parseList(Object p0, Object p1) {
        throw new UnsupportedOperationException();
    }

    static void flowRow(Object p0, Object p1, Object p2, Object p3, int p4, int p5, Object p6, Object p7, int p8, int p9) {
        throw new UnsupportedOperationException();
    }
}
