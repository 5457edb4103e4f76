package unnamed;

public final class ScopeUtils {
    /** A JSON reader of the note decoder (NativeLibraryInvoker kind 16): JsonFields.optString. */
    public static String stringOrNull(org.json.JSONObject object, String key) throws org.json.JSONException {
        return JsonFields.optString(object, key);
    }

    private ScopeUtils() {
    }

    public static StateFlow asStateFlow(MutableStateFlow flow) {
        return new StateFlow(flow);
    }
}
