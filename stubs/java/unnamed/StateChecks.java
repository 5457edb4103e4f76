// Stand-in for the Compose UI's state check (compile-level; members no job reaches throw).
package unnamed;

public final class StateChecks {
    private StateChecks() {
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
