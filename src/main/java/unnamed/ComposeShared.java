package unnamed;

public final class ComposeShared {
    private ComposeShared() {
    }

    /** LaunchedEffect(key, block) (compose's Effects). */
    public static void launchedEffect(Object block, Object composer, Object key) {
        Effects.launched(composer, block, key);
    }

    public static Object withContext(kotlin.coroutines.CoroutineContext context, kotlin.Function block, Continuation continuation) {
        return kotlinx.coroutines.BuildersKt.withContext(context, Coroutines.body(block), continuation);
    }
}
