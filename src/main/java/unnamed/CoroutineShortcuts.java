/*
 * Two helpers: a font-loading scope builder that always throws UnsupportedOperationException, and
 * one that wraps a MutableStateFlow in a new StateFlow.
 */
package unnamed;

public final class CoroutineShortcuts {
    private CoroutineShortcuts() {
    }

    /** CoroutineScope(context) (FontResolver's; compile-level: no job loads fonts). */
    public static Object coroutineScope(FontScopeContext context) {
        throw new UnsupportedOperationException("font loading");
    }

    public static StateFlow asStateFlow(MutableStateFlow flow) {
        return new StateFlow(flow);
    }
}
