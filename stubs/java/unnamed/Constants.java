// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public interface Constants {
    Object defaultContext = new Object();

    ValueFunctionPair floatConverter = null;

    /** horizontalScroll(state). */
    @SuppressWarnings("unchecked")
    public static <T> T horizontalScroll(Object state) {
        return (T) Modifier.of(new ModifierElements.Scroll((ModifierElements.ScrollValue) state, false));
    }

    /** rememberScrollState(): one scroll position per call site. */
    public static ModifierElements.ScrollValue rememberScrollState(Object composer) {
        rg0 c = (rg0) composer;
        Object r = c.rememberedValue();
        if (!(r instanceof ModifierElements.ScrollValue)) {
            r = new ModifierElements.ScrollValue();
            c.updateRememberedValue(r);
        }
        return (ModifierElements.ScrollValue) r;
    }

    static void copyToFile(Object p0, Object p1, long p2, long p3) {
        throw new UnsupportedOperationException();
    }

    static void renderEntry(Object p0, boolean p1, Object p2, Object p3, Object p4) {
        throw new UnsupportedOperationException();
    }

    static void launch(Object p0, Object p1, boolean p2, Object p3, Object p4, Object p5, Object p6, int p7, int p8) {
        throw new UnsupportedOperationException();
    }

    static void statusPanel(Object p0, Object p1, boolean p2, Object p3, Object p4, Object p5, Object p6, Object p7) {
        throw new UnsupportedOperationException();
    }

    static void showSheet(Object p0, Object p1, boolean p2, Object p3, Object p4, Object p5, Object p6, int p7, int p8) {
        throw new UnsupportedOperationException();
    }

    static void mediaInfoRow(Object p0, boolean p1, Object p2, Object p3, Object p4, int p5) {
        throw new UnsupportedOperationException();
    }

    static void actionButton(Object p0, Object p1, boolean p2, Object p3, Object p4, Object p5, Object p6, int p7, int p8) {
        throw new UnsupportedOperationException();
    }
}
