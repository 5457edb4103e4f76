package unnamed;

public final class Failures {
    private Failures() {
    }

    // Follows a call that never returns normally.
    public static void unreachable() {
        throw new kotlin.KotlinNothingValueException();
    }
}
