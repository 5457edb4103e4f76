package unnamed;

/** A library item's composable that WrappedInvocation's default kind restarts. Screen composable: not written yet, no job shows it. */
public final class ShapeMorph {
    private ShapeMorph() {
    }

    public static void shape(LibraryItem item, boolean visible, ClickCallback onClick, boolean wrapContent, Computable alignment, Composer composer, int changed, int defaults) {
        throw new UnsupportedOperationException("screen composable not written yet");
    }
}
