// Stand-in for androidx.savedstate: the saved-state owner a view or one of its parents is tagged with.
package unnamed;

public final class ViewTreeSavedStateOwner {
    private ViewTreeSavedStateOwner() {
    }

    public static Object findSavedStateOwner(android.view.View view) {
        return ViewTreeLifecycleHelper.find(view, app.norbevik.R.id.view_tree_saved_state_registry_owner);
    }
}
