// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public interface OffsetOps {
    static <R> R withY(long p0, Object p1, int p2) {
        throw new UnsupportedOperationException();
    }
}
