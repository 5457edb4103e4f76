// Stand-in for androidx.activity: the API 35 edge-to-edge setup (bars are transparent by the platform).
package unnamed;

public class EdgeToEdgeImplApi35 extends EdgeToEdgeImpl {
    @Override
    public void apply(ThemeHolder statusBar, ThemeHolder navigationBar, android.view.Window window, android.view.View view, boolean statusDark, boolean navigationDark) {
        window.setDecorFitsSystemWindows(false);
    }
}
