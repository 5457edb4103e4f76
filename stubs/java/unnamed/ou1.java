// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public interface ou1 {
    static <R> R D(Object p0, Object p1) {
        throw new UnsupportedOperationException();
    }

    static <R> R G(Object p0, float p1, Object p2, int p3) {
        throw new UnsupportedOperationException();
    }

    static <R> R E(Object p0, float p1) {
        throw new UnsupportedOperationException();
    }
}
