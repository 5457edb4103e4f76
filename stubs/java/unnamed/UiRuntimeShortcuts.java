// Stand-in for the Compose runtime/UI: modifier materializing, FlowRow and delay helpers (compile-level; members no job reaches throw).
package unnamed;

public interface UiRuntimeShortcuts {
    /** materializeModifier: modifiers are plain data here, so it is returned as it is. */
    @SuppressWarnings("unchecked")
    public static <T> T materializeModifier(Object composer, Object modifier) {
        return (T) (modifier == null ? Modifier.INSTANCE : modifier);
    }

    static <R> R F(Object p0, Object p1) {
        throw new UnsupportedOperationException();
    }

    /** FlowRow(modifier, horizontalArrangement, verticalArrangement, itemAlignment, maxItemsInEachRow, maxLines, content) (a series member's actions). */
    static void flowRow(Object modifier, Object horizontal, Object vertical, Object alignment, int maxItems, int maxLines, Object content, Object composer, int changed, int defaults) {
        JsonUtil.flowRow(modifier, horizontal, vertical, alignment, maxItems, maxLines, content, composer, changed, defaults);
    }

    /** delay(millis). */
    static Object delay(long millis, Continuation continuation) {
        return kotlinx.coroutines.DelayKt.delay(millis, continuation);
    }

    /** awaitCancellation(). */
    static Object awaitCancellation(Continuation continuation) {
        return kotlinx.coroutines.DelayKt.awaitCancellation(continuation);
    }
}
