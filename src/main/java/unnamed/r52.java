package unnamed;

/** The Compose runtime's read-only snapshot error and a selection anchor's text direction, under their short name. */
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
