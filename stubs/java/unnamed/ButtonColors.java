// Stand-in for the Compose Material3 ButtonDefaults: the default border and buttonColors(...) over the theme colors.
package unnamed;

public class ButtonColors {
    public static final BorderStroke Default = null;
    final MaterialColors theme;

    ButtonColors(MaterialColors theme) {
        this.theme = theme;
    }

    public static ButtonColors colorsFor(ThemeContext theme) {
        return new ButtonColors(theme);
    }

    /** buttonColors(container, content, disabledContainer, disabledContent): unspecified ones are the filled button's. */
    public ButtonColorSet colors(long container, long content, long disabledContainer, long disabledContent) {
        return new ButtonColorSet(Nodes.isSpecified(container) ? container : theme.primary, Nodes.isSpecified(content) ? content : theme.onPrimary,
                Nodes.isSpecified(disabledContainer) ? disabledContainer : Material.alpha(theme.onSurface, 0.12f),
                Nodes.isSpecified(disabledContent) ? disabledContent : Material.alpha(theme.onSurface, 0.38f));
    }
}
