// Stand-in for androidx.activity: SystemBarStyle (scrims for light and dark, and the dark-theme detector).
package unnamed;

public final class BarStyle extends ThemeHolder {
    public BarStyle(int lightScrim, int darkScrim, BarStyleSelector provider) {
        super(lightScrim, darkScrim, provider);
    }
}
