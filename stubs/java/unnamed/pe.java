// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public interface pe {
    Object c = new Object();

    Object a = new Object();

    static void a(int p0, Object p1, Object p2, boolean p3) {
        throw new UnsupportedOperationException();
    }

    static void b(int p0, Object p1, Object p2, boolean p3) {
        throw new UnsupportedOperationException();
    }

    static void c(int p0, Object p1, Object p2, boolean p3) {
        throw new UnsupportedOperationException();
    }
}
