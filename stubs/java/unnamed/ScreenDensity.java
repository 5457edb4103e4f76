// Stand-in for the Compose UI: a context's density (and font scale) as a DensityConverter.
package unnamed;

public final class ScreenDensity implements DensityConverter {
    final float density;
    final float fontScale;

    public ScreenDensity(float density, float fontScale) {
        this.density = density;
        this.fontScale = fontScale;
    }

    @Override
    public float getDensity() {
        return density;
    }

    @Override
    public float getFontScale() {
        return fontScale;
    }
}
