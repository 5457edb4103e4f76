/*
 * Static helpers here stand in for omitted arguments: each bit set in mask swaps one parameter for
 * a fixed default before the call goes to the matching abstract draw method. Positions, sizes and
 * radii travel as packed longs holding two floats, x in the high 32 bits and y in the low 32. The
 * default getSize and getCenter both derive from getDrawContext().getDuration(), so implementers
 * supply only the draw methods, the draw context and the layout direction.
 */
package unnamed;

public interface DrawScope2 extends DensityConverter {
    static void drawArcWithDefaults(DrawScope2 scope, long color, float startAngle, float sweepAngle, long topLeft, long size, float alpha, PaintStyle style, int mask) {
        // Only bit 0x40 is honoured, turning alpha into 1.0; color, angles, position, size and
        // style always pass through as given.
        scope.drawArc(color, startAngle, sweepAngle, topLeft, size, (mask & 0x40) != 0 ? 1.0F : alpha, style);
    }

    static void drawCircleWithDefaults(DrawScope2 scope, long color, float radius, long center, PaintStyle style, int mask) {
        // Bit 4 centres the circle on the scope's own center, and bit 0x10 replaces the style with
        // FillStyle.INSTANCE.
        scope.drawCircle(color, radius, (mask & 4) != 0 ? scope.getCenter() : center, (mask & 0x10) != 0 ? FillStyle.INSTANCE : style);
    }

    static void drawImageRectWithDefaults(DrawScope2 scope, ImageData image, BrushSpec brush, float alpha, StyleOption style, int mask) {
        // The blend mode is not a parameter here: it becomes 3 when bit 0x20 is set and 0
        // otherwise.
        scope.drawImageRect(image, brush, (mask & 4) != 0 ? 1.0F : alpha, (mask & 8) != 0 ? FillStyle.INSTANCE : style, (mask & 0x20) != 0 ? 3 : 0);
    }

    static void drawImageWithDefaults(DrawScope2 scope, ImageData image, long color, float alpha, PaintStyle style, int mask) {
        scope.drawImage(image, color, (mask & 4) != 0 ? 1.0F : alpha, (mask & 8) != 0 ? FillStyle.INSTANCE : style);
    }

    static void drawLineWithDefaults(DrawScope2 scope, long color, long start, long end, float width, int blendMode, int mask) {
        scope.drawLine(color, start, end, width, (mask & 0x10) != 0 ? 0 : blendMode);
    }

    static void drawOutlineWithDefaults(PainterScope scope, BrushSpec brush, long topLeft, long size, long cornerRadius, PaintStyle style, int mask) {
        long offset = (mask & 2) != 0 ? 0L : topLeft;
        // Bit 2 moves the origin to zero; bit 4 makes the size reach from that origin to the
        // canvas's far corner, so a 100x80 canvas with offset (10,20) gives size (90,60). Alpha is
        // always 1.0.
        scope.drawOutline(brush, offset, (mask & 4) != 0 ? subtractPacked(scope.canvasScope.getSize(), offset) : size, cornerRadius, 1.0F, (mask & 0x20) != 0 ? FillStyle.INSTANCE : style);
    }

    static void drawImageDirect(PainterScope scope, PathData image, TintFilter filter) {
        CanvasScope canvasScope = scope.canvasScope;
        // Skips the scope's draw methods and draws straight onto the canvas held in drawParams,
        // with a fill paint at full alpha and the given filter.
        canvasScope.drawParams.canvas.drawImage(image, canvasScope.configurePaint(null, FillStyle.INSTANCE, 1.0F, filter, 3, 1));
    }

    static void drawPathWithDefaults(DrawScope2 scope, PathData image, long srcSize, long dstSize, float alpha, TintFilter filter, int blendMode, int mask) {
        // The source offset is always zero; bit 0x10 makes the destination size equal the source
        // size, drawing unscaled.
        scope.drawPath(image, 0L, srcSize, (mask & 0x10) != 0 ? srcSize : dstSize, (mask & 0x20) != 0 ? 1.0F : alpha, filter, (mask & 0x200) != 0 ? 1 : blendMode);
    }

    static void drawBrushRectWithDefaults(PainterScope scope, BrushSpec brush, long topLeft, long size, float alpha, PaintStyle style, int mask) {
        long offset = (mask & 2) != 0 ? 0L : topLeft;
        // Offset and size defaults work as in drawOutlineWithDefaults; bits 8 and 0x10 add
        // defaults for alpha and style.
        scope.drawBrushRect(brush, offset, (mask & 4) != 0 ? subtractPacked(scope.canvasScope.getSize(), offset) : size, (mask & 8) != 0 ? 1.0F : alpha, (mask & 0x10) != 0 ? FillStyle.INSTANCE : style);
    }

    static void drawRectWithDefaults(DrawScope2 scope, long color, long topLeft, long size, float alpha, int mask) {
        long offset = (mask & 2) != 0 ? 0L : topLeft;
        // Unlike the brush and outline helpers, the default size here comes from the scope's
        // getSize, not from the canvas scope.
        scope.drawRect(color, offset, (mask & 4) != 0 ? subtractPacked(scope.getSize(), offset) : size, (mask & 8) != 0 ? 1.0F : alpha, (mask & 0x40) != 0 ? 3 : 0);
    }

    static void drawRoundRectWithDefaults(DrawScope2 scope, long color, long topLeft, long size, long cornerRadius, PaintStyle style, int mask) {
        // Only the top-left corner has a default; size, corner radius and style are forwarded
        // unchanged.
        scope.drawRoundRect(color, (mask & 2) != 0 ? 0L : topLeft, size, cornerRadius, style);
    }

    // Subtracts two packed float pairs component-wise.
    static long subtractPacked(long here, long there) {
        // Both halves are read as raw float bits, so here (5,3) minus there (2,1) gives (3,2).
        float newX = Float.intBitsToFloat((int) (here >> 32)) - Float.intBitsToFloat((int) (there >> 32));
        float newY = Float.intBitsToFloat((int) (here & 0xffffffffL)) - Float.intBitsToFloat((int) (there & 0xffffffffL));
        // The low half is masked after widening so that a negative y bit pattern cannot
        // sign-extend over x.
        return (long) Float.floatToRawIntBits(newX) << 32 | Float.floatToRawIntBits(newY) & 0xffffffffL;
    }

    default long getCenter() {
        // Halves the same size that getSize returns, so the center tracks the draw context.
        return OffsetUtils.halfOf(getDrawContext().getDuration());
    }

    default long getSize() {
        return getDrawContext().getDuration();
    }

    SignatureUpdater getDrawContext();

    void drawArc(long color, float startAngle, float sweepAngle, long topLeft, long size, float alpha, PaintStyle style);

    void drawPath(PathData image, long srcOffset, long srcSize, long dstSize, float alpha, TintFilter filter, int blendMode);

    void drawLine(long color, long start, long end, float width, int blendMode);

    void drawImageRect(ImageData image, BrushSpec brush, float alpha, PaintStyle style, int blendMode);

    LayoutDir getLayoutDirection();

    void drawImage(ImageData image, long color, float alpha, PaintStyle style);

    void drawRect(long color, long topLeft, long size, float alpha, int blendMode);

    void drawCircle(long color, float radius, long center, PaintStyle style);

    void drawRoundRect(long color, long topLeft, long size, long cornerRadius, PaintStyle style);
}
