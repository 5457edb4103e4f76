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

    /** The theme motion scheme's default effects spec (MotionSchemeTokens.DefaultEffects): animations jump here, so any spec serves. */
    public static Object d0(Object token, Object composer) {
        return DefaultSpecProvider.SPEC;
    }
}
