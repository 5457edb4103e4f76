// Stand-in for the Compose Material3 theme: an app palette (MaterialColors roles), a name in MaterialColors' chain.
package unnamed;

public class ColorPalette extends Palette {
    public ColorPalette(ColorScheme scheme, boolean dark) {
        super(scheme, dark);
    }
}
