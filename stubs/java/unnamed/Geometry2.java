// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public interface Geometry2 {
    public static String formatString(int id, Object[] args, Object composer) {
        return TextNodes.string(id, args, composer);
    }

    public static String getString(int id, Object composer) {
        return TextNodes.string(id, null, composer);
    }
}
