// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public interface Widgets {
    static void outlinedIconButton(Object p0, Object p1, boolean p2, Object p3, Object p4, Object p5, Object p6, int p7, int p8) {
        throw new UnsupportedOperationException();
    }

    /** horizontalScroll(state). */
    @SuppressWarnings("unchecked")
    public static <T> T horizontalScroll(Object state) {
        return (T) Modifier.of(new ModifierElements.Scroll((ModifierElements.ScrollValue) state, false));
    }

    /** rememberScrollState(): one scroll position per call site. */
    public static ModifierElements.ScrollValue rememberScroll(Object composer) {
        rg0 c = (rg0) composer;
        Object r = c.rememberedValue();
        if (!(r instanceof ModifierElements.ScrollValue)) {
            r = new ModifierElements.ScrollValue();
            c.updateRememberedValue(r);
        }
        return (ModifierElements.ScrollValue) r;
    }

    static void button(Object p0, Object p1, boolean p2, Object p3, Object p4, Object p5, Object p6, Object p7, int p8, int p9) {
        throw new UnsupportedOperationException();
    }

    static void throwIndexOverflow() {
        throw new UnsupportedOperationException();
    }
}
