// Stand-in for the Compose runtime's error helper (compile-level; members no job reaches throw).
package unnamed;

public final class RuntimeErrors {
    private RuntimeErrors() {
    }

    public static void raise(String message) {
        throw new IllegalStateException(message);
    }
}
