// Stand-in for the Compose UI: Density(context).
package unnamed;

public final class DensityProvider {
    private DensityProvider() {
    }

    public static ScreenDensity of(android.content.Context context) {
        android.content.res.Resources r = context.getResources();
        return new ScreenDensity(r.getDisplayMetrics().density, r.getConfiguration().fontScale);
    }
}
