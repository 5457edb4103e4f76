// Stand-in for the Compose runtime/UI: the update of a node's key hash (compile-level; members no job reaches throw).
package unnamed;

public interface KeyHashUpdater {
    /** Stores the key hash in the slot just read and applies it with the setter. */
    public static void update(int hash, Object composer, int value, Object setter) {
        ((ComposerImpl) composer).updateRememberedValue(hash);
        NodeSetters.set(setter, composer, value);
    }
}
