// Stand-in for androidx.lifecycle: the lifecycle owner a view or one of its parents is tagged with.
package unnamed;

import android.view.View;

public final class ViewTreeLifecycleHelper {
    private ViewTreeLifecycleHelper() {
    }

    public static Object findLifecycleOwner(View view) {
        return ViewTreeLifecycleHelper.find(view, app.norbevik.R.id.view_tree_lifecycle_owner);
    }

    /** The nearest tag with this id on view or its parents. */
    static Object find(View view, int id) {
        Object v = view;
        while (v instanceof View) {
            Object tag = ((View) v).getTag(id);
            if (tag != null) return tag;
            v = ((View) v).getParent();
        }
        return null;
    }
}
