// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public interface q22 {
    static void w(Object p0, Object p1, Object p2) {
        throw new UnsupportedOperationException();
    }

    static void t(Object p0) {
        throw new UnsupportedOperationException();
    }
}
