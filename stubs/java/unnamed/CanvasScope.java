// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public class CanvasScope {
    public Object drawParams;

    public CanvasScope() {
    }

    public <R> R configurePaint(Object p0, Object p1, float p2, Object p3, int p4, int p5) {
        throw new UnsupportedOperationException();
    }
}
