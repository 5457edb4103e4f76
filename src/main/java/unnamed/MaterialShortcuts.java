package unnamed;

public final class MaterialShortcuts {
    private MaterialShortcuts() {
    }

    public static boolean isActive(kotlin.coroutines.CoroutineContext context) {
        return kotlinx.coroutines.JobKt.isActive(context);
    }

    /** ProvideContentColorTextStyle(color, style, content) (compose's Nodes). */
    public static void provideContentColorTextStyle(long color, Object style, Object content, Object composer, int changed) {
        Nodes.provideColorAndStyle(composer, color, style, content);
    }

    /** The theme motion scheme's default effects spec (MotionSchemeTokens.DefaultEffects): animations jump here, so any spec serves. */
    public static Object defaultEffectsSpec(Object token, Object composer) {
        return DefaultSpecProvider.SPEC;
    }
}
