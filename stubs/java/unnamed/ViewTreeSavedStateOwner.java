// Stands in for androidx.savedstate.ViewTreeSavedStateRegistryOwner.
package unnamed;

import android.view.View;

import app.norbevik.R;

public final class ViewTreeSavedStateOwner {
    private ViewTreeSavedStateOwner() {
    }

    public static SavedStateOwner findSavedStateOwner(View view) {
        return (SavedStateOwner) ViewTreeOwners.findOwner(view, R.id.view_tree_saved_state_registry_owner);
    }
}
