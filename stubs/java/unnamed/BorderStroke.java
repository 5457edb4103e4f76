// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public class BorderStroke {
    public BorderStroke(float p0, float p1, float p2, float p3) {
    }
}
