/*
 * Defines the default scrim color pair: a parsed color and the same color at 40% alpha.
 */
package unnamed;

public abstract class ScrimColors {
    public static final ColorPair DEFAULT;

    static {
        long color = DefaultColors.parse(4282550004L);
        DEFAULT = new ColorPair(color, ColorMath.withAlpha(0.4f, color));
    }
}
