/*
 * Builds BorderSpec values, handing back one of two shared instances when the inputs match the
 * defaults.
 */
package unnamed;

public abstract class ModifierSpecs {
    public static final Modifier defaultModifier = new Modifier(new ModifierFactory((byte) 17), (byte) 0);
    public static final BorderSpec enabledSpec;
    public static final BorderSpec disabledSpec;

    public static BorderSpec create(boolean enabled, float alpha, int i) {
        // Bit 1 of i restores the default enabled = true and bit 2 the default alpha NaN, so
        // create(false, 0.5f, 3) behaves like create(true, Float.NaN, 0).
        if ((i & 1) != 0) {
            enabled = true;
        }
        if ((i & 2) != 0) {
            alpha = Float.NaN;
        }
        long color = DefaultColors.defaultColor;
        if (FloatUtils.equal(alpha, Float.NaN) && ColorUtils.equal(color, color)) {
            return enabled ? enabledSpec : disabledSpec;
        }
        return new BorderSpec(enabled, alpha, color);
    }

    static {
        float nan = Float.NaN;
        enabledSpec = new BorderSpec(true, nan, DefaultColors.defaultColor);
        disabledSpec = new BorderSpec(false, nan, DefaultColors.defaultColor);
    }
}
