// Stand-in for the Compose foundation: the indication modifier (compile-level; members no job reaches throw).
package unnamed;

public interface IndicationModifier {
    static <R> R indication(Object p0, Object p1, Object p2) {
        throw new UnsupportedOperationException();
    }
}
