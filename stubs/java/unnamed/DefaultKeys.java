// Stands in for the creation-extras keys of androidx.lifecycle (SavedStateHandleSupport and ViewModelProvider).
package unnamed;

public final class DefaultKeys {
    /** The saved-state registry owner, here the activity. */
    public static final String ACTIVITY = "androidx.lifecycle.SAVED_STATE_REGISTRY_OWNER_KEY";
    /** The view-model store owner. */
    public static final String OWNER = "androidx.lifecycle.VIEW_MODEL_STORE_OWNER_KEY";
    /** The intent's extras, the view model's default arguments. */
    public static final String EXTRAS = "androidx.lifecycle.DEFAULT_ARGS_KEY";
    /** The key the view model is stored under. */
    public static final String KEY = "androidx.lifecycle.ViewModelProvider.NewInstanceFactory.VIEW_MODEL_KEY";

    private DefaultKeys() {
    }
}
