// Stands in for androidx.activity's edge-to-edge implementation from API 35, where the bars are always transparent.
package unnamed;

import android.view.View;
import android.view.Window;

public final class EdgeToEdgeImplApi35 extends EdgeToEdgeImpl {
    @Override
    public void apply(ThemeHolder statusBarStyle, ThemeHolder navigationBarStyle, Window window, View view, boolean statusBarIsDark, boolean navigationBarIsDark) {
        // Bar colours are ignored from API 35; only the system's contrast and the icons are set.
        window.setStatusBarContrastEnforced(false);
        window.setNavigationBarContrastEnforced(true);
        applyLayout(window, view, statusBarIsDark, navigationBarIsDark);
    }
}
