package unnamed;

public final class iq {
    private iq() {
    }

    /** scope.coroutineContext + context (FontResolver's loading scope; compile-level: no job loads fonts). */
    public static FontScopeContext H(Object scope, Object context) {
        throw new UnsupportedOperationException("font loading");
    }

    public static void O(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** currentValueOf(node, local): a composition local's value at a node. */
    public static Object I(PersistentLocalMap node, CompositionLocalRef local) {
        throw new UnsupportedOperationException();
    }

    /** A rectangle rounded out to whole pixels (compile-level). */
    public static MutableRect L(LayoutRect bounds) {
        throw new UnsupportedOperationException();
    }
}
