/*
 * Static helpers that each throw one Kotlin or Java exception in a single call; the constructor
 * only forwards kind to CoroutineGuard.
 */
package unnamed;

public final class ThrowingGuard extends CoroutineGuard {
    public ThrowingGuard(byte kind) {
        super(kind);
    }

    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /**
     * Raised when a when expression matches no branch.
     */
    public static void throwNoWhenBranch() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    // Follows a call that never returns normally.
    public static void throwNothingValue() {
        throw new kotlin.KotlinNothingValueException();
    }
}
