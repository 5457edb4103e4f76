package unnamed;

public final class RuntimeShortcuts {
    private RuntimeShortcuts() {
    }

    /** scope.coroutineContext + context (FontResolver's loading scope; compile-level: no job loads fonts). */
    public static FontScopeContext scopeContextPlus(Object scope, Object context) {
        throw new UnsupportedOperationException("font loading");
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** currentValueOf(node, local): a composition local's value at a node. */
    public static Object currentValueOf(PersistentLocalMap node, CompositionLocalRef local) {
        throw new UnsupportedOperationException();
    }

    /** A rectangle rounded out to whole pixels (compile-level). */
    public static MutableRect roundOut(LayoutRect bounds) {
        throw new UnsupportedOperationException();
    }
}
