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
        float spacing = horizontal instanceof yd0 ? ((yd0) horizontal).a() : 0f;
        float runSpacing = vertical instanceof yd0 ? ((yd0) vertical).a() : 0f;
        Nodes.layout(composer, new FlowRowMeasurePolicy(spacing, runSpacing), modifier, (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ch) -> {
            Material.slot(content, RowScopeImpl.INSTANCE, c);
            return kotlin.Unit.INSTANCE;
        });
    }

    public static void flowLayout(Object modifier, Object horizontal, Object vertical, Object alignment, int maxItems, int maxLines, Object content,
            Object composer, int changed, int defaults) {
        flowRow(modifier, horizontal, vertical, alignment, maxItems, maxLines, content, composer, changed, defaults);
    }

    /** BasicAlertDialog(onDismissRequest, modifier, properties, ...) { content }: a dialog window over the host (Material.window). */
    public static void renderDialog(Object onDismiss, Object properties, Object modifier, Object shape, int a, int b, Object content,
            Object composer, int changed, int defaults) {
        Material.window(composer, Material.DIALOG, (defaults & 1) != 0 ? null : onDismiss, true, (defaults & 4) != 0 ? null : modifier, content);
    }
}
