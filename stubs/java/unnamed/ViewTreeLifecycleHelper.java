// Stands in for androidx.lifecycle.ViewTreeLifecycleOwner.
package unnamed;

import android.view.View;

import app.norbevik.R;

public final class ViewTreeLifecycleHelper {
    private ViewTreeLifecycleHelper() {
    }

    public static LifecycleOwner findLifecycleOwner(View view) {
        return (LifecycleOwner) ViewTreeOwners.findOwner(view, R.id.view_tree_lifecycle_owner);
    }
}
