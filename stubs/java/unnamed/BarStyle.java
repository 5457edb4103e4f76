// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public class BarStyle {
    public BarStyle(int p0, int p1, Object p2) {
    }
}
