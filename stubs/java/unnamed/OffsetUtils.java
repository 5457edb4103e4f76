// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public interface OffsetUtils {
    static <R> R xOf(long p0) {
        throw new UnsupportedOperationException();
    }

    static <R> R yOf(long p0) {
        throw new UnsupportedOperationException();
    }

    static <R> R halfOf(long p0) {
        throw new UnsupportedOperationException();
    }
}
