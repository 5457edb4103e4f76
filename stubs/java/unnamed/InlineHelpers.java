// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public interface InlineHelpers {
    static void setKeyHash(int p0, Object p1, Object p2, Object p3) {
        throw new UnsupportedOperationException();
    }

    static <R> R stringInGroup(Object p0, int p1, int p2, Object p3, boolean p4) {
        throw new UnsupportedOperationException();
    }

    static <R> R hashLong(long p0, int p1, int p2) {
        throw new UnsupportedOperationException();
    }

    static <R> R hashInt(int p0, int p1, int p2) {
        throw new UnsupportedOperationException();
    }
}
