// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public interface o91 {
    default <R> R V(float p0) {
        throw new UnsupportedOperationException();
    }

    default <R> R j0(Object p0, Object p1, Object p2, Object p3) {
        throw new UnsupportedOperationException();
    }

    default <R> R U(Object p0, Object p1, Object p2, Object p3, Object p4) {
        throw new UnsupportedOperationException();
    }
}
