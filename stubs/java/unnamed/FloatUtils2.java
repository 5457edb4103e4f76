// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public interface FloatUtils2 {
    static void setValue(Object p0, Object p1, Object p2) {
        throw new UnsupportedOperationException();
    }

    static void endNode(Object p0) {
        throw new UnsupportedOperationException();
    }

    static void applySetter(Object p0, Object p1, Object p2) {
        throw new UnsupportedOperationException();
    }

    static void finishKeyHash(Object p0) {
        throw new UnsupportedOperationException();
    }

    static void send(Object p0) {
        throw new UnsupportedOperationException();
    }

    static void set(Object p0, Object p1, Object p2) {
        throw new UnsupportedOperationException();
    }

    static void commit(Object p0) {
        throw new UnsupportedOperationException();
    }

    static void update(Object p0, Object p1, Object p2) {
        throw new UnsupportedOperationException();
    }

    static void syncKeyHash(Object p0) {
        throw new UnsupportedOperationException();
    }
}
