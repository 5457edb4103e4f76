// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public final class nr0 {
    private nr0() {
    }

    public static boolean a(long first, long second) {
        return first == second;
    }
}
