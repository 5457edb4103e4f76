package unnamed;

/** Shared static helpers; the JSON readers come from JsonFields. */
public final class JsonUtil extends JsonFields {
    /** materializeModifier (compose's stand-in): modifiers are plain data, so it is returned as it is. */
    @SuppressWarnings("unchecked")
    public static <T> T materialize(Object composer, Object modifier) {
        return (T) (modifier == null ? Modifier.INSTANCE : modifier);
    }

    public static <T> T applyModifier(Object composer, Object modifier) {
        return materialize(composer, modifier);
    }

    public static <T> T resolve(Object composer, Object modifier) {
        return materialize(composer, modifier);
    }

    public static <T> T rememberScope(Object composer, Object modifier) {
        return materialize(composer, modifier);
    }

    /**
     * FlowRow(modifier, horizontalArrangement, verticalArrangement, itemAlignment, maxItems, maxLines, content) through the
     * first commit's FlowRowMeasurePolicy; the arrangements give the spacings (dp).
     */
    public static void flowRow(Object modifier, Object horizontal, Object vertical, Object alignment, int maxItems, int maxLines, Object content,
            Object composer, int changed, int defaults) {
        float spacing = horizontal instanceof RowColumnArrangement ? ((RowColumnArrangement) horizontal).a() : 0f;
        float runSpacing = vertical instanceof RowColumnArrangement ? ((RowColumnArrangement) vertical).a() : 0f;
        Nodes.layout(composer, new FlowRowMeasurePolicy(spacing, runSpacing), modifier, (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ch) -> {
            Material.slot(content, RowScopeImpl.INSTANCE, c);
            return kotlin.Unit.INSTANCE;
        });
    }

    public static void flowLayout(Object modifier, Object horizontal, Object vertical, Object alignment, int maxItems, int maxLines, Object content,
            Object composer, int changed, int defaults) {
        flowRow(modifier, horizontal, vertical, alignment, maxItems, maxLines, content, composer, changed, defaults);
    }

    /** FlowRow under the name the add panel's kind chips call it by (in the dialog's flow, not a window of their own). */
    public static void renderDialog(Object modifier, Object horizontal, Object vertical, Object alignment, int maxItems, int maxLines, Object content,
            Object composer, int changed, int defaults) {
        flowRow(modifier, horizontal, vertical, alignment, maxItems, maxLines, content, composer, changed, defaults);
    }
}
