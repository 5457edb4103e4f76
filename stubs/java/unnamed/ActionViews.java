// Stand-in for the Compose UI layer: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public interface ActionViews {
    static void actionBar(Object p0, Object p1, Object p2, boolean p3, Object p4, Object p5, Object p6, int p7) {
        throw new UnsupportedOperationException();
    }
}
