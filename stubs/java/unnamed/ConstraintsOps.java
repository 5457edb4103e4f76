// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public interface ConstraintsOps {
    static <R> R maxHeight(long p0) {
        throw new UnsupportedOperationException();
    }

    static int maxWidth(long p0) {
        throw new UnsupportedOperationException();
    }

    static <R> R copy(long p0, int p1, int p2, int p3, int p4, int p5) {
        throw new UnsupportedOperationException();
    }
}
