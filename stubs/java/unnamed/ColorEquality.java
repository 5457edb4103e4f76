// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public interface ColorEquality {
    public static boolean areEqual(long a, long b) {
        return a == b;
    }
}
