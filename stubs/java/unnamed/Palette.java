// Stand-in for the Compose Material3 theme: an app palette (MaterialColors roles), a name in MaterialColors' chain.
package unnamed;

public class Palette extends SchemeColors {
    public Palette(ColorScheme scheme, boolean dark) {
        super(scheme, dark);
    }
}
