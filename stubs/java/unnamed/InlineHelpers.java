// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public interface InlineHelpers {
    /** Applies the key-hash setter with hash to the current node. */
    public static void setKeyHash(int hash, Object composer, Object setter, Object composer2) {
        NodeSetters.set(setter, composer, hash);
    }

    public static String stringInGroup(Object composer, int key, int id, Object composer2, boolean unused) {
        return TextNodes.grouped(composer, key, id);
    }

    public static int hashLong(long value, int hash, int multiplier) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    public static int hashInt(int value, int hash, int multiplier) {
        return (hash + value) * multiplier;
    }
}
