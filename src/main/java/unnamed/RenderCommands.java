/*
 * Render command sink for position changes with old and new values, paint, and layer and path
 * drawing, plus reset, flush, release and invalidate.
 */
package unnamed;

public interface RenderCommands {
    void setPosition(Position oldValue, Position newValue);

    void applyPaint(PaintSpec paint);

    void reset();

    void flush();

    void drawLayer(Position value, LayerConfig config, LayerHandler handler, ActionHandler actionHandler, PaintSpec firstPaint, PaintSpec secondPaint);

    void release();

    void invalidate();

    void drawPath(Position value, PathInfo info, PathStyle style, PathCallback callback);
}
