// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public interface BoxLayouts {
    @SuppressWarnings("unchecked")
    public static <T> T boxRule(Object alignment, boolean propagateMinConstraints) {
        return (T) new BoxMeasurePolicy(alignment instanceof BiasAlignment ? (BiasAlignment) alignment : BiasAlignment.TopStart, propagateMinConstraints);
    }
}
