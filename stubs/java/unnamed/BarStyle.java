// Stands in for androidx.activity.SystemBarStyle.auto(lightScrim, darkScrim, detectDarkMode).
package unnamed;

public final class BarStyle extends ThemeHolder {
    public BarStyle(int lightScrim, int darkScrim, BarStyleSelector provider) {
        super(lightScrim, darkScrim, provider);
    }
}
