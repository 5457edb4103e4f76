// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public class CanvasScope {
    public final Params drawParams = new Params();

    /** The canvas the scope draws on. */
    public static final class Params {
        public Canvas canvas;
    }

    public static final class Canvas {
        public void drawImage(Object image, Object paint) {
            throw new UnsupportedOperationException();
        }
    }

    public long getSize() {
        return 0L;
    }

    public CanvasScope() {
    }

    public <R> R configurePaint(Object p0, Object p1, float p2, Object p3, int p4, int p5) {
        throw new UnsupportedOperationException();
    }
}
