// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public final class dq0 {
    private dq0() {
    }

    public static void c(String message) {
        throw new IllegalStateException(message);
    }
}
