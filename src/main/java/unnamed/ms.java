package unnamed;

public final class ms {
    private ms() {
    }

    public static boolean S(kotlin.coroutines.CoroutineContext context) {
        return kotlinx.coroutines.JobKt.isActive(context);
    }
}
