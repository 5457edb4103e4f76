// Stand-in for androidx.activity: what applies system bar styles to a window (EdgeToEdgeImpl).
package unnamed;

public interface WindowStyler {
    void apply(ThemeHolder statusBar, ThemeHolder navigationBar, android.view.Window window, android.view.View view, boolean statusDark, boolean navigationDark);
}
