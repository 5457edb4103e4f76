// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public class BorderSpec {
    public BorderSpec(boolean p0, float p1, Object p2) {
    }
}
