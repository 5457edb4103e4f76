// Stand-in for the Compose Material3 theme: the Material3 color scheme (its background is n), a name in MaterialColors' chain.
package unnamed;

public class SchemeColors extends MaterialColors {
    public SchemeColors(ColorScheme scheme, boolean dark) {
        super(scheme, dark);
    }
}
