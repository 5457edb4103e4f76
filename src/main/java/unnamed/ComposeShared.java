package unnamed;

public final class ComposeShared {
    private ComposeShared() {
    }

    // The conflict row's labels: the edit toggle, the new value's field and the apply button.
    public static final Callback toggleIcon = new Callback(-1053120001, false, new TextLabel(app.norbevik.R.string.conflict_edit));
    public static final Callback fieldLabel = new Callback(-1053120002, false, new TextLabel(app.norbevik.R.string.conflict_new_value));
    public static final Callback applyLabel = new Callback(-1053120003, false, new TextLabel(app.norbevik.R.string.conflict_use_edited));

    /** LaunchedEffect(key, block) (compose's Effects). */
    public static void launchedEffect(Object block, Object composer, Object key) {
        Effects.launched(composer, block, key);
    }

    public static Object withContext(kotlin.coroutines.CoroutineContext context, kotlin.Function block, Continuation continuation) {
        return kotlinx.coroutines.BuildersKt.withContext(context, Coroutines.body(block), continuation);
    }
}
