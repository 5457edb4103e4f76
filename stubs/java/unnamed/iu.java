// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public interface iu {
    static <R> R a(int p0, int p1, int p2, Object p3) {
        throw new UnsupportedOperationException();
    }

    static <R> R i(Object p0, int p1, int p2) {
        throw new UnsupportedOperationException();
    }
}
