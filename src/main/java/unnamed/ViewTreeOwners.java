package unnamed;

import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewParent;

import app.norbevik.R;

/** View-tree owner lookups; also holds the server pins preferences that the application opens. */
public final class ViewTreeOwners {
    public static SharedPreferences preferences;

    private ViewTreeOwners() {
    }

    /** The view-model store owner set on view or its nearest ancestor that has one. */
    public static Object findViewModelStoreOwner(View view) {
        return findOwner(view, R.id.view_tree_view_model_store_owner);
    }

    /** The tag under id on view or its nearest ancestor view that has one, else null. */
    public static Object findOwner(View view, int id) {
        while (true) {
            Object owner = view.getTag(id);
            if (owner != null) {
                return owner;
            }
            ViewParent parent = view.getParent();
            if (!(parent instanceof View)) {
                return null;
            }
            view = (View) parent;
        }
    }
}
