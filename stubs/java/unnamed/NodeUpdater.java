// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public interface NodeUpdater {
    static void set(Object p0, Object p1, Object p2) {
        throw new UnsupportedOperationException();
    }

    static void commitKeyHash(Object p0) {
        throw new UnsupportedOperationException();
    }

    static void afterKeyHash(Object p0) {
        throw new UnsupportedOperationException();
    }

    static void updateKeyHash(Object p0) {
        throw new UnsupportedOperationException();
    }

    default Object update(Object p0) {
        throw new UnsupportedOperationException();
    }

    default Object apply(Object p0) {
        throw new UnsupportedOperationException();
    }
}
