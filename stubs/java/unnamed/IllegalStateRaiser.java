// Stand-in for the Compose runtime/UI: a throw of IllegalStateException (compile-level; members no job reaches throw).
package unnamed;

public final class IllegalStateRaiser {
    private IllegalStateRaiser() {
    }

    public static void raise(String message) {
        throw new IllegalStateException(message);
    }
}
