// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public class PainterScope {
    public CanvasScope canvasScope;

    public PainterScope() {
    }

    public void drawOutline(Object p0, long p1, Object p2, long p3, float p4, Object p5) {
        throw new UnsupportedOperationException();
    }

    public void drawBrushRect(Object p0, long p1, Object p2, float p3, Object p4) {
        throw new UnsupportedOperationException();
    }
}
