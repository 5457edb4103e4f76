// Stands in for androidx.activity.SystemBarStyle (auto kind): a bar's scrims, and how it tells dark mode from the resources.
package unnamed;

public class ThemeHolder {
    public final int lightScrim;
    public final int darkScrim;
    /** resolve(Resources) gives Boolean.TRUE when the bar is to be drawn for dark mode. */
    public final BarStyleSelector provider;

    public ThemeHolder(int lightScrim, int darkScrim, BarStyleSelector provider) {
        this.lightScrim = lightScrim;
        this.darkScrim = darkScrim;
        this.provider = provider;
    }

    public final int scrim(boolean isDark) {
        return isDark ? darkScrim : lightScrim;
    }
}
