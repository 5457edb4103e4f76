package unnamed;

public final class ComposeShared {
    private ComposeShared() {
    }

    public static Object withContext(kotlin.coroutines.CoroutineContext context, kotlin.Function block, Continuation continuation) {
        return kotlinx.coroutines.BuildersKt.withContext(context, Coroutines.body(block), continuation);
    }
}
