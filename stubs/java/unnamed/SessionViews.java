// Stand-in for the Compose UI layer: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public interface SessionViews {
    static void sessionRow(Object p0, Object p1, Object p2, Object p3, boolean p4, Object p5, Object p6, int p7) {
        throw new UnsupportedOperationException();
    }
}
