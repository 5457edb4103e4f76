// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public class DrawContext {
    public android.graphics.Paint paint;

    public Object shader;

    public DrawContext() {
    }

    public void setColor(Object p0) {
        throw new UnsupportedOperationException();
    }

    public void setShader(Object p0) {
        throw new UnsupportedOperationException();
    }

    public void setAlpha(float p0) {
        throw new UnsupportedOperationException();
    }
}
