// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public interface r72 {
    Object c = new Object();

    static <R> R m(Object p0, Object p1) {
        throw new UnsupportedOperationException();
    }

    static <R> R e(Object p0, Object p1) {
        throw new UnsupportedOperationException();
    }

    static <R> R d(Object p0, float p1) {
        throw new UnsupportedOperationException();
    }
}
