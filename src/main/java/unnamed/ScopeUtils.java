package unnamed;

public final class ScopeUtils {
    /** A JSON reader of the note decoder (NativeLibraryInvoker kind 16): JsonFields.optString. */
    public static String stringOrNull(org.json.JSONObject object, String key) throws org.json.JSONException {
        return JsonFields.optString(object, key);
    }

    private ScopeUtils() {
    }

    /** rememberUpdatedState(value) (compose's Effects): animations jump to their target here. */
    public static ObservableState rememberScope(Object value, Object composer) {
        return Effects.updated(composer, value);
    }

    /** OutlinedTextField (compose's Nodes.textField); arguments as in FieldComponents.textField. */
    public static void renderTextField(String value, Object onValueChange, Object modifier, boolean enabled, Object readOnly, Object label, Object placeholder, Object leading, Object trailing,
            Object supporting, boolean isError, Object transformation, Object keyboardOptions, Object keyboardActions, boolean singleLine, int maxLines, int minLines, Object shape, Object colors,
            Object composer, int changed, int changed1, int defaults) {
        FieldComponents.textField(value, onValueChange, modifier, enabled, readOnly, label, placeholder, leading, trailing, supporting, isError, transformation, keyboardOptions, keyboardActions,
                singleLine, maxLines, minLines, shape, colors, composer, changed, changed1, defaults);
    }

    public static StateFlow asStateFlow(MutableStateFlow flow) {
        return new StateFlow(flow);
    }

    /**
     * Attaches a view model's saved-state handle to the registry and lifecycle after a recreation
     * (androidx's LegacySavedStateHandleController). No view model here keeps a SavedStateHandle,
     * so there is never one to attach.
     */
    public static void attach(Closeable2 viewModel, RestorableRegistry registry, LifecycleRegistry lifecycle) {
    }
}
