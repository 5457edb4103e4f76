/*
 * Groups static helpers that each throw at once and never return normally, each mapping a message
 * to a standard exception type. Instances only carry a kind byte and have no behaviour.
 */
package unnamed;

/**
 * The throwing helpers are statics; an instance is a value told apart by its kind (ThrowingGuard is one
 * too).
 */
public class CoroutineGuard {
    public final byte kind;

    public CoroutineGuard(byte kind) {
        this.kind = kind;
    }

    /**
     * Unlike fail(String), this no-argument overload throws NoSuchElementException, as
     * throwNoSuchElement does.
     */
    public static void fail() {
        throw new java.util.NoSuchElementException();
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void failArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void failRequire(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void failState(String message) {
        throw new IllegalStateException(message);
    }

    /**
     * Throws IllegalStateException like failState, so a caller cannot continue past it.
     */
    public static void report(String message) {
        throw new IllegalStateException(message);
    }

    public static void failUnsupported(String message) {
        throw new UnsupportedOperationException(message);
    }

    /**
     * The message and detail are joined with no separator, so ("Load failed: ", "42") gives "Load
     * failed: 42"; cause becomes the exception's cause.
     */
    public static void failWith(String message, String detail, Throwable cause) {
        throw new RuntimeException(message + detail, cause);
    }

    public static void failNoBranch() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    public static void unexpectedBranch() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    public static void throwNoSuchElement() {
        throw new java.util.NoSuchElementException();
    }

    /** LiveData's observer dispatch after DelayedRunnable (compile-level: the app observes no LiveData). */
    public static void flushPending() {
        throw new UnsupportedOperationException();
    }
}
