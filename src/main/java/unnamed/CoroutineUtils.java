package unnamed;

import kotlin.coroutines.CoroutineContext.Element;

/** Result checks and context-element defaults of the Kotlin layer; others add their helpers here. */
public final class CoroutineUtils {
    private CoroutineUtils() {
    }

    /** A choice among several: a chip, filled while selected, running onClick (content: its label). */
    public static void choiceRow(boolean selected, Function0Ref onClick, ChainableModifier modifier, boolean enabled, Callback content, Composer composer, int changed) {
        Material.chip(composer, selected, onClick, content, modifier, enabled, null, null);
    }

    /** KeyEvent's type: 2 for a key down (Compose's KeyEventType.KeyDown). */
    public static int eventType(android.view.KeyEvent event) {
        return event.getAction() == android.view.KeyEvent.ACTION_DOWN ? 2 : 1;
    }

    /** scope.launch(block) with the default context and start (FlowCollectTask). */
    public static LaunchedJob launch(Object scope, kotlin.Function<?> block) {
        return CoroutineLauncher.launch((kotlinx.coroutines.CoroutineScope) scope, null, null, block, 3);
    }

    public static void checkResult(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** element + context. */
    public static CoroutineContext combine(ContextElement element, CoroutineContext context) {
        return ContextView.of(Element.DefaultImpls.plus(element, context));
    }

    /** element[key]. */
    public static ContextReduction lookup(ContextElement element, ContextKey key) {
        return ObjectUtils.areEqual(element.getKey(), key) ? (ContextReduction) element : null;
    }

    public static ContextElement findElement(ContextElement element, ContextKey key) {
        return ObjectUtils.areEqual(element.getKey(), key) ? element : null;
    }

    /** element.minusKey(key). */
    public static CoroutineContext without(ContextElement element, ContextKey key) {
        return ObjectUtils.areEqual(element.getKey(), key) ? EmptyContext.INSTANCE : element;
    }

    @SuppressWarnings("unchecked")
    public static <T extends CoroutineContext> T removeKey(ContextElement element, ContextKey key) {
        return (T) without(element, key);
    }

    /** Room's DBUtil.performBlocking over the WorkManager stand-in's database: block gets the database. */
    public static Object runQuery(RoomSQLiteQuery db, boolean readOnly, boolean inTransaction, kotlin.jvm.functions.Function1 block) {
        if (!inTransaction) {
            return block.invoke(db);
        }
        db.beginTransaction();
        try {
            Object result = block.invoke(db);
            db.setTransactionSuccessful();
            return result;
        } finally {
            db.endTransaction();
        }
    }

    /** commitEnrollment's check: every key of resolutions is a local id the enrollment asked about. */
    public static boolean differs(java.util.Set localIds, java.util.Map resolutions) {
        return localIds.containsAll(resolutions.keySet());
    }

    /** The pager's page content (WrappedCall kind 1; compile-level: no screen draws a pager). */
    public static void drawContent(Computable pagerState, long value, Payload bypassOutsideBounds, Config interactionSource, Callback content, Composer composer, int changed) {
        throw new UnsupportedOperationException();
    }

    /** The restart of a composable whose body this build does not have (DispatchLambda case 3; compile-level). */
    public static void launch(Boolean shown, Object value, Object owner, Object onChange, Object composer, int changed) {
        throw new UnsupportedOperationException();
    }
}
