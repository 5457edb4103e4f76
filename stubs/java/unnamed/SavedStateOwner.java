// Stands in for androidx.savedstate.SavedStateRegistryOwner.
package unnamed;

public interface SavedStateOwner extends LifecycleOwner {
    RestorableRegistry getSavedStateRegistry();
}
