// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public interface Widgets {
    /** The Retry label (the first commit's shared labels). */
    Callback retryContent = Material.label(6);

    /** OutlinedIconButton(onClick, modifier, enabled, colors, -, content). */
    static void outlinedIconButton(Object onClick, Object modifier, boolean enabled, Object colors, Object x4, Object content, Object composer, int changed, int defaults) {
        Material.button(composer, Material.OUTLINED_ICON, onClick, (defaults & 2) != 0 ? null : modifier, (defaults & 4) != 0 || enabled, null, null, content);
    }

    /** horizontalScroll(state). */
    @SuppressWarnings("unchecked")
    public static <T> T horizontalScroll(Object state) {
        return Constants.horizontalScroll(state);
    }

    /** rememberScrollState(): one scroll position per call site. */
    public static ModifierElements.ScrollValue rememberScroll(Object composer) {
        return ComposeWidgets.rememberScroll(composer);
    }

    /** TextButton(onClick, modifier, enabled, shape, colors, -, content). */
    static void button(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object x5, Object content, Object composer, int changed, int defaults) {
        Material.button(composer, Material.TEXT, onClick, (defaults & 2) != 0 ? null : modifier, (defaults & 4) != 0 || enabled, shape, colors, content);
    }

    static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }
}
