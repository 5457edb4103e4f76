// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public interface Helpers {
    static void updateKeyHash(int p0, Object p1, Object p2, Object p3) {
        throw new UnsupportedOperationException();
    }

    static <R> R formatPair(int p0, int p1, Object p2, Object p3) {
        throw new UnsupportedOperationException();
    }
}
