// Stands in for androidx.savedstate.SavedStateRegistryController: the owner's registry.
package unnamed;

public final class SavedStateController {
    public final RestorableRegistry registry = new RestorableRegistry();
}
