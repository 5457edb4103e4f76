/*
 * Reports a fixed density and font scale of 1.0, independent of any device settings.
 */
package unnamed;

public final class UnitScale implements DensityConverter {
    @Override
    public final float getDensity() {
        return 1.0f;
    }

    @Override
    public final float getFontScale() {
        return 1.0f;
    }
}
