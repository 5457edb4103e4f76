// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public interface ComposeWidgets {
    /** verticalScroll(state, enabled). */
    @SuppressWarnings("unchecked")
    public static <T> T scrollable(Object modifier, Object state, boolean enabled) {
        return (T) ModifierElements.on(modifier, new ModifierElements.Scroll((ModifierElements.ScrollValue) state, true));
    }

    /** rememberScrollState(): one scroll position per call site. */
    public static ModifierElements.ScrollValue rememberScroll(Object composer) {
        ComposerImpl c = (ComposerImpl) composer;
        Object r = c.rememberedValue();
        if (!(r instanceof ModifierElements.ScrollValue)) {
            r = new ModifierElements.ScrollValue();
            c.updateRememberedValue(r);
        }
        return (ModifierElements.ScrollValue) r;
    }

    /** IconButton(onClick, modifier, enabled, colors, -, content). */
    static void actionButton(Object onClick, Object modifier, boolean enabled, Object colors, Object x4, Object content, Object composer, int changed, int defaults) {
        Material.button(composer, Material.ICON, onClick, (defaults & 2) != 0 ? null : modifier, (defaults & 4) != 0 || enabled, null, null, content);
    }
}
