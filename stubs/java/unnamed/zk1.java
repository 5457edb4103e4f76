// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public interface zk1 {
    /** Stores the key hash in the slot just read and applies it with the setter. */
    public static void s(int hash, Object composer, int value, Object setter) {
        ((ComposerImpl) composer).updateRememberedValue(hash);
        NodeSetters.set(setter, composer, value);
    }
}
