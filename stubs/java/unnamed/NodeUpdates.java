// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public interface NodeUpdates {
    static void setCompositeKeyHash(int p0, Object p1, Object p2, Object p3) {
        throw new UnsupportedOperationException();
    }

    static void set(Object p0, Object p1, Object p2) {
        throw new UnsupportedOperationException();
    }

    static void endNode(Object p0) {
        throw new UnsupportedOperationException();
    }
}
