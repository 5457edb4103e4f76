// Stand-in for the Compose UI: a draw scope on an Android Canvas (sizes and offsets are packed floats).
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

public class CanvasDrawScope {
    public final Canvas canvas;
    final float width;
    final float height;
    final float density;
    final float fontScale;

    public CanvasDrawScope(Canvas canvas, float width, float height, float density, float fontScale) {
        this.canvas = canvas;
        this.width = width;
        this.height = height;
        this.density = density;
        this.fontScale = fontScale;
    }

    public static long pack(float x, float y) {
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }

    public static float x(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public static float y(long packed) {
        return Float.intBitsToFloat((int) packed);
    }

    public float getDensity() {
        return density;
    }

    public float getFontScale() {
        return fontScale;
    }

    public long getSize() {
        return pack(width, height);
    }

    public long getCenter() {
        return pack(width / 2, height / 2);
    }

    Paint paint(long color, float alpha, boolean stroke, float strokeWidth) {
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setColor(Nodes.argb(color));
        if (alpha < 1f) p.setAlpha(Math.round(p.getAlpha() * Math.max(0f, alpha)));
        if (stroke) {
            p.setStyle(Paint.Style.STROKE);
            p.setStrokeWidth(strokeWidth);
        }
        return p;
    }

    public void drawRect(long color, long topLeft, long size, float alpha) {
        canvas.drawRect(x(topLeft), y(topLeft), x(topLeft) + x(size), y(topLeft) + y(size), paint(color, alpha, false, 0));
    }

    public void drawRoundRect(long color, long topLeft, long size, long cornerRadius, float alpha) {
        canvas.drawRoundRect(new RectF(x(topLeft), y(topLeft), x(topLeft) + x(size), y(topLeft) + y(size)), x(cornerRadius), y(cornerRadius), paint(color, alpha, false, 0));
    }

    public void drawCircle(long color, float radius, long center, float alpha) {
        canvas.drawCircle(x(center), y(center), radius, paint(color, alpha, false, 0));
    }

    public void drawLine(long color, long start, long end, float strokeWidth, float alpha) {
        canvas.drawLine(x(start), y(start), x(end), y(end), paint(color, alpha, true, strokeWidth));
    }

    /**
     * Fill or stroke is picked by strokeWidth > 0, unlike the Compose DrawScope, which takes an
     * explicit style that defaults to fill.
     */
    public void drawArc(long color, float startAngle, float sweepAngle, boolean useCenter, long topLeft, long size, float alpha, float strokeWidth) {
        RectF r = new RectF(x(topLeft), y(topLeft), x(topLeft) + x(size), y(topLeft) + y(size));
        canvas.drawArc(r, startAngle, sweepAngle, useCenter, paint(color, alpha, strokeWidth > 0, strokeWidth));
    }

    public void drawPath(Path path, long color, float alpha) {
        canvas.drawPath(path, paint(color, alpha, false, 0));
    }
}
