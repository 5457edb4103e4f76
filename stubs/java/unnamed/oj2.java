// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public interface oj2 {
    Object c = new Object();

    static boolean a(long p0, Object p1) {
        throw new UnsupportedOperationException();
    }

    static int c(long p0) {
        throw new UnsupportedOperationException();
    }

    static <R> R d(long p0) {
        throw new UnsupportedOperationException();
    }
}
