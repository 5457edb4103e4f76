// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public interface ComposeUtils {
    static <R> R packBounds(int p0, int p1, int p2, int p3) {
        throw new UnsupportedOperationException();
    }

    static <R> R composable(int p0, Object p1, Object p2) {
        throw new UnsupportedOperationException();
    }

    static <R> R stateOf(Object p0) {
        throw new UnsupportedOperationException();
    }

    static void updateKeyHash(int p0, Object p1, Object p2, Object p3) {
        throw new UnsupportedOperationException();
    }

    static <R> R mixHash(long p0, int p1, int p2) {
        throw new UnsupportedOperationException();
    }
}
