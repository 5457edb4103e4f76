// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public interface ii {
    static <R> R c(Object p0, boolean p1) {
        throw new UnsupportedOperationException();
    }

    static void a(Object p0, Object p1, int p2) {
        throw new UnsupportedOperationException();
    }
}
