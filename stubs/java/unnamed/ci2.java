// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public class ci2 {
    public ci2(Object p0, Object p1, int p2) {
    }
}
