package unnamed;

/** Kotlin's set helpers under their short name; the Compose runtime's snapshot error and a selection anchor's direction join them. */
public final class r52 {
    private r52() {
    }

    public static void P() {
        throw new IllegalStateException("Cannot modify a state object in a read-only snapshot");
    }

    /** The text direction at offset of a laid-out text (left to right here). */
    public static Object t(SelectionTextLayout layout, int offset) {
        return ActionOptions.Ltr;
    }
}
