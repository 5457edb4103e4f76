// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public interface Dispatcher {
    static void traverseAncestors(Object p0, Object p1) {
        throw new UnsupportedOperationException();
    }

    static void traverseDescendants(Object p0, Object p1) {
        throw new UnsupportedOperationException();
    }

    static void dispatch(Object p0, Object p1) {
        throw new UnsupportedOperationException();
    }
}
