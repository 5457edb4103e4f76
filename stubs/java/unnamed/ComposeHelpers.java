// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public interface ComposeHelpers {
    /** Applies the key-hash setter with hash to the current node. */
    public static void setKeyHash(int hash, Object composer, Object setter, Object composer2) {
        NodeSetters.set(setter, composer, hash);
    }

    public static String groupedString(Object composer, int key, int id, Object composer2, boolean unused) {
        return TextNodes.grouped(composer, key, id);
    }

    public static int hashFloat(float value, int hash, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }
}
