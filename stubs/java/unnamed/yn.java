// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public class yn {
    public yn(Object p0, Object p1, boolean p2, boolean p3, Object p4, Object p5, Object p6) {
    }
}
