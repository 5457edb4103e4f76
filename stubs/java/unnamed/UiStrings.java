// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public interface UiStrings {
    public static String formatted(int id, Object[] args, Object composer) {
        return TextNodes.string(id, args, composer);
    }

    public static String string(int id, Object composer) {
        return TextNodes.string(id, null, composer);
    }

    static void statRow(Object p0, Object p1, Object p2, int p3) {
        throw new UnsupportedOperationException();
    }
}
