// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public interface ii {
    @SuppressWarnings("unchecked")
    public static <T> T c(Object alignment, boolean propagateMinConstraints) {
        return (T) new BoxMeasurePolicy(alignment instanceof BiasAlignment ? (BiasAlignment) alignment : BiasAlignment.TopStart, propagateMinConstraints);
    }

    static void a(Object p0, Object p1, int p2) {
        throw new UnsupportedOperationException();
    }
}
