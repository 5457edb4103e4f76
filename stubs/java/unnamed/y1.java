// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public class y1 {
    public y1(byte p0, int p1, Object p2, Object p3) {
    }
}
