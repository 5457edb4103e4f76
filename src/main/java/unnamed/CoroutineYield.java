package unnamed;

/** kotlinx's yield() under its short name. */
public final class CoroutineYield {
    private CoroutineYield() {
    }

    public static Object yieldNow(kotlin.coroutines.Continuation continuation) {
        return kotlinx.coroutines.YieldKt.yield(continuation);
    }
}
