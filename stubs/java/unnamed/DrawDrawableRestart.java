// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public class DrawDrawableRestart {
    public DrawDrawableRestart(Object p0, Object p1, int p2) {
    }
}
