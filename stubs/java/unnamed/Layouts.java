// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public interface Layouts {
    Operation setModifier = Operation.MODIFIER;

    Operation setCompositeKeyHash = Operation.KEY_HASH;

    Operation setLocalMap = Operation.LOCALS;

    Operation setMeasurePolicy = Operation.MEASURE_POLICY;

    Object alignStart = BiasAlignment.Start;

    Object centerVertically = BiasAlignment.CenterVertically;

    Layouts structuralPolicy = null;

    static <R> R placeLayout(Object p0, int p1, Object p2, Object p3, Object p4, Object p5) {
        throw new UnsupportedOperationException();
    }

    @SuppressWarnings("unchecked")
    public static <T> T measure(Object a, Object b, Object composer, int changed) {
        return (T) policy(a, b);
    }

    private static Object policy(Object a, Object b) {
        return RowColumnPolicy.of(false, a, b);
    }
}
