// Stand-in for the Compose Material3 theme: the theme colors as the button defaults read them, a name in MaterialColors' chain.
package unnamed;

public class ThemeContext extends ThemeColors {
    public ThemeContext(ColorScheme scheme, boolean dark) {
        super(scheme, dark);
    }
}
