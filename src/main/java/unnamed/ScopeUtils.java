package unnamed;

public final class ScopeUtils {
    private ScopeUtils() {
    }

    public static StateFlow asStateFlow(MutableStateFlow flow) {
        return new StateFlow(flow);
    }
}
