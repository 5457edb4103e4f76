// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public interface br {
    public static Callback Q(int key, Object block, Object composer) {
        return Callback.remember(key, block, composer);
    }

    /** coroutineScope(block): block is a suspend CoroutineScope.() -> R. */
    @SuppressWarnings("unchecked")
    static Object I(Object block, kotlin.coroutines.Continuation continuation) {
        return kotlinx.coroutines.CoroutineScopeKt.coroutineScope((kotlin.jvm.functions.Function2) block, continuation);
    }
}
