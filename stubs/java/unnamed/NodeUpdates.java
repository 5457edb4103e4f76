// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public interface NodeUpdates {
    /** Applies the key-hash setter with hash to the current node. */
    public static void setCompositeKeyHash(int hash, Object composer, Object setter, Object composer2) {
        NodeSetters.set(setter, composer, hash);
    }

    public static void set(Object setter, Object composer, Object value) {
        NodeSetters.set(setter, composer, value);
    }

    /** The tail of a key-hash update; the setter call before it did the work. */
    public static void endNode(Object composer) {
    }
}
