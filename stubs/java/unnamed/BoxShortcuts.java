// Stand-in for the Compose foundation: Box helpers (its measure policy, an empty Box) (compile-level; members no job reaches throw).
package unnamed;

public interface BoxShortcuts {
    @SuppressWarnings("unchecked")
    public static <T> T measurePolicy(Object alignment, boolean propagateMinConstraints) {
        return (T) new BoxMeasurePolicy(alignment instanceof BiasAlignment ? (BiasAlignment) alignment : BiasAlignment.TopStart, propagateMinConstraints);
    }

    /** Box(modifier) with no content. */
    public static void emptyBox(Object modifier, Object composer, int changed) {
        Nodes.layout(composer, BoxMeasurePolicy.TOP_START, modifier, null);
    }
}
