// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public class DrawLambda {
    public DrawLambda(Object p0, Object p1, Object p2, Object p3, Object p4, byte p5) {
    }
}
