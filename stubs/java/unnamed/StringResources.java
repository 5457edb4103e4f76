// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public interface StringResources {
    public static String get(int id, Object composer) {
        return TextNodes.string(id, null, composer);
    }

    public static String format(int id, Object[] args, Object composer) {
        return TextNodes.string(id, args, composer);
    }

    public static String stringResource(int id, Object composer) {
        return TextNodes.string(id, null, composer);
    }

    public static String formattedStringResource(int id, Object[] args, Object composer) {
        return TextNodes.string(id, args, composer);
    }
}
