/*
 * Static throwers that let Kotlin-style failures be written as Java statements: a bad argument, an
 * unmatched when branch, and a Nothing call that returned.
 */
package unnamed;

public final class Errors {
    private Errors() {
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void noBranch() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    // Follows a call that never returns normally.
    public static void noReturn() {
        throw new kotlin.KotlinNothingValueException();
    }
}
