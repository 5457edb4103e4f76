// Stand-in for the Compose runtime and kotlinx.coroutines: rememberComposableLambda and coroutineScope under one first-commit name (compile-level; members no job reaches throw).
package unnamed;

public interface ScopeShortcuts {
    public static Callback rememberLambda(int key, Object block, Object composer) {
        return Callback.remember(key, block, composer);
    }

    /** coroutineScope(block): block is a suspend CoroutineScope.() -> R. */
    @SuppressWarnings("unchecked")
    static Object coroutineScope(Object block, kotlin.coroutines.Continuation continuation) {
        return kotlinx.coroutines.CoroutineScopeKt.coroutineScope((kotlin.jvm.functions.Function2) block, continuation);
    }
}
