package unnamed;

import android.content.SharedPreferences;

/** View-tree owner lookups; also holds the server pins preferences that the application opens. */
public final class ViewTreeOwners {
    public static SharedPreferences preferences;

    private ViewTreeOwners() {
    }

    /** The view-model store owner a view or one of its parents is tagged with. */
    public static Object findViewModelStoreOwner(android.view.View view) {
        return ViewTreeLifecycleHelper.find(view, app.norbevik.R.id.view_tree_view_model_store_owner);
    }
}
