// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public interface Helpers {
    /** Applies the key-hash setter with hash to the current node. */
    public static void updateKeyHash(int hash, Object composer, Object setter, Object composer2) {
        NodeSetters.set(setter, composer, hash);
    }

    public static String formatPair(int first, int second, String firstLabel, String secondLabel) {
        return firstLabel + first + secondLabel + second;
    }
}
