// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public class ColorDrawAction {
    public ColorDrawAction(long p0, Object p1, boolean p2) {
    }
}
