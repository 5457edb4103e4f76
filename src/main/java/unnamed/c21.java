package unnamed;

/** kotlinx's yield() under its short name. */
public final class c21 {
    private c21() {
    }

    public static Object a(kotlin.coroutines.Continuation continuation) {
        return kotlinx.coroutines.YieldKt.yield(continuation);
    }
}
