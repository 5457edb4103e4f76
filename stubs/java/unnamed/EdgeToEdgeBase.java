// Stands in for androidx.activity's EdgeToEdgeImpl interface; the marker view's tag is one.
package unnamed;

import android.view.Window;

public interface EdgeToEdgeBase extends WindowStyler {
    /** Lets the window draw into the display cutout. */
    void setUp(Window window);
}
