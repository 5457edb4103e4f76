// Stands in for androidx.activity's edge-to-edge marker view: hidden in the decor view, it applies the bar styles again when the configuration (dark mode) changes.
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;

public final class EdgeView extends View {
    public final Runnable applyTask;

    public EdgeView(Runnable applyTask, Context context) {
        super(context);
        this.applyTask = applyTask;
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        applyTask.run();
    }
}
