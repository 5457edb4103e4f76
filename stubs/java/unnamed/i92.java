// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public interface i92 {
    Object c = new Object();

    b92 j = null;

    static <R> R h() {
        throw new UnsupportedOperationException();
    }

    static <R> R s(Object p0, Object p1) {
        throw new UnsupportedOperationException();
    }

    static <R> R f(Object p0) {
        throw new UnsupportedOperationException();
    }

    static <R> R n(Object p0, Object p1, Object p2, Object p3) {
        throw new UnsupportedOperationException();
    }

    static void l(Object p0, Object p1) {
        throw new UnsupportedOperationException();
    }

    static <R> R i(Object p0, Object p1, boolean p2) {
        throw new UnsupportedOperationException();
    }

    static <R> R e(Object p0, Object p1, boolean p2) {
        throw new UnsupportedOperationException();
    }
}
