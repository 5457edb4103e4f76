// Stand-in for the Compose UI's argument check (compile-level; members no job reaches throw).
package unnamed;

public final class ArgumentChecks {
    private ArgumentChecks() {
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
