// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public interface Layouts {
    Operation setModifier = null;

    Operation setCompositeKeyHash = null;

    Operation setLocalMap = null;

    Operation setMeasurePolicy = null;

    Object alignStart = new Object();

    Object centerVertically = new Object();

    Layouts structuralPolicy = null;

    static <R> R placeLayout(Object p0, int p1, Object p2, Object p3, Object p4, Object p5) {
        throw new UnsupportedOperationException();
    }

    static <R> R measure(Object p0, Object p1, Object p2, int p3) {
        throw new UnsupportedOperationException();
    }
}
