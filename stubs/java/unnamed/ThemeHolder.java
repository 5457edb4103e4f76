// Stand-in for androidx.activity: a system bar style (a name of BarStyle); provider tells from the resources whether the theme is dark.
package unnamed;

public class ThemeHolder {
    public final int lightScrim;
    public final int darkScrim;
    public final BarStyleSelector provider;

    public ThemeHolder(int lightScrim, int darkScrim, BarStyleSelector provider) {
        this.lightScrim = lightScrim;
        this.darkScrim = darkScrim;
        this.provider = provider;
    }
}
