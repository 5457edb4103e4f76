// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public interface o02 {
    public static String o(int id, Object composer) {
        return TextNodes.string(id, null, composer);
    }
}
