// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public interface PackedSizes {
    public static boolean sameSize(long a, long b) {
        return a == b;
    }
}
