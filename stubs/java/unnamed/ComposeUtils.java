// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public interface ComposeUtils {
    /** Four 16-bit ints in a long (left, top, right, bottom). */
    public static long packBounds(int left, int top, int right, int bottom) {
        return (left & 0xffffL) << 48 | (top & 0xffffL) << 32 | (right & 0xffffL) << 16 | bottom & 0xffffL;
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

    public static int mixHash(long value, int hash, int multiplier) {
        return (hash + Long.hashCode(value)) * multiplier;
    }
}
