// Stand-in for the Compose UI: a painter (an image, a brush) drawn into a node's box.
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

/** Subclasses set up the paint in drawInto; the box is then filled with it. */
public abstract class Painter {
    public Painter() {
    }

    public void drawInto(float alpha, long size, DrawContext drawContext) {
    }

    void drawOn(Canvas canvas, NodeView node, int width, int height) {
        DrawContext context = new DrawContext(new Paint(Paint.ANTI_ALIAS_FLAG));
        drawInto(1f, CanvasDrawScope.pack(width, height), context);
        canvas.drawRect(0, 0, width, height, context.paint);
    }
}
