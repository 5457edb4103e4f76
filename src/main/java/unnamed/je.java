package unnamed;

public final class je extends CoroutineGuard {
    public je(byte kind) {
        super(kind);
    }

    public static void p(String message) {
        throw new IllegalStateException(message);
    }

    public static void m(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void e() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    // Follows a call that never returns normally.
    public static void k() {
        throw new kotlin.KotlinNothingValueException();
    }
}
