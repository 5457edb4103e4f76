package unnamed;

public final class ms {
    private ms() {
    }

    public static boolean S(kotlin.coroutines.CoroutineContext context) {
        return kotlinx.coroutines.JobKt.isActive(context);
    }

    /** ProvideContentColorTextStyle(color, style, content) (compose's Nodes). */
    public static void u(long color, Object style, Object content, Object composer, int changed) {
        Nodes.provideColorAndStyle(composer, color, style, content);
    }
}
