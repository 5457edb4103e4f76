// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public interface ComposeUtils {
    static <R> R packBounds(int p0, int p1, int p2, int p3) {
        throw new UnsupportedOperationException();
    }

    public static Callback composable(int key, Object block, Object composer) {
        return Callback.remember(key, block, composer);
    }

    static <R> R stateOf(Object p0) {
        throw new UnsupportedOperationException();
    }

    /** Applies the key-hash setter with hash to the current node. */
    public static void updateKeyHash(int hash, Object composer, Object setter, Object composer2) {
        NodeSetters.set(setter, composer, hash);
    }

    static <R> R mixHash(long p0, int p1, int p2) {
        throw new UnsupportedOperationException();
    }
}
