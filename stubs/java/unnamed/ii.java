// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public interface ii {
    @SuppressWarnings("unchecked")
    public static <T> T c(Object alignment, boolean propagateMinConstraints) {
        return (T) new BoxMeasurePolicy(alignment instanceof BiasAlignment ? (BiasAlignment) alignment : BiasAlignment.TopStart, propagateMinConstraints);
    }

    /** Box(modifier) with no content. */
    public static void a(Object modifier, Object composer, int changed) {
        Nodes.layout(composer, BoxMeasurePolicy.TOP_START, modifier, null);
    }
}
