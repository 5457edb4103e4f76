// Stand-in for the Compose UI: a Paint with the setters a painter uses (colors are packed longs).
package unnamed;

import android.graphics.Paint;
import android.graphics.Shader;

public final class DrawContext {
    public final Paint paint;
    public Shader shader;

    public DrawContext(Paint paint) {
        this.paint = paint;
    }

    public void setColor(long color) {
        paint.setColor(Nodes.argb(color));
    }

    public void setShader(Shader shader) {
        this.shader = shader;
        paint.setShader(shader);
    }

    public void setAlpha(float alpha) {
        paint.setAlpha(Math.round(alpha * 255));
    }
}
