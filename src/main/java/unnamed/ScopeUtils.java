package unnamed;

public final class ScopeUtils {
    private ScopeUtils() {
    }

    /** rememberUpdatedState(value) (compose's Effects): animations jump to their target here. */
    public static ObservableState rememberScope(Object value, Object composer) {
        return Effects.updated(composer, value);
    }

    public static StateFlow asStateFlow(MutableStateFlow flow) {
        return new StateFlow(flow);
    }
}
