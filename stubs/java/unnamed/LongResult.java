// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public interface LongResult {
    static <R> R getX(long p0) {
        throw new UnsupportedOperationException();
    }

    static <R> R getY(long p0) {
        throw new UnsupportedOperationException();
    }
}
