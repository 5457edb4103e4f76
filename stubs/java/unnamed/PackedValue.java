// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public interface PackedValue {
    static <R> R unitOf(long p0) {
        throw new UnsupportedOperationException();
    }

    static <R> R rawValueOf(long p0) {
        throw new UnsupportedOperationException();
    }
}
