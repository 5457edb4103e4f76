// Stands in for androidx.activity's EdgeToEdgeImpl.setUp: draws the window behind the system bars in their styles.
package unnamed;

import android.view.View;
import android.view.Window;

public interface WindowStyler {
    void apply(ThemeHolder statusBarStyle, ThemeHolder navigationBarStyle, Window window, View view, boolean statusBarIsDark, boolean navigationBarIsDark);
}
