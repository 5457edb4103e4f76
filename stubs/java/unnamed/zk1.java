// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public interface zk1 {
    static void s(int p0, Object p1, int p2, Object p3) {
        throw new UnsupportedOperationException();
    }
}
