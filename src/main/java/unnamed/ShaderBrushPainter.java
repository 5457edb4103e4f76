/*
 * Paints with a shader that subclasses build for a given size, and rebuilds it only when the drawn
 * size changes. It then brings the paint's color, shader and alpha in line with this draw. The
 * cached size and shader holder persist across calls, so createShader runs once per new size.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Shader;

public abstract class ShaderBrushPainter extends Painter {

    // Unspecified size: both dimensions NaN.
    public long cachedSize = 9205357640488583168L;
    public ShaderHolder shaderHolder;

    @Override
    public final void drawInto(float alpha, long size, DrawContext drawContext) {
        Paint paint = drawContext.paint;
        ShaderHolder shaderHolder = this.shaderHolder;
        ShaderHolder shaderHolder2 = null;

        if (shaderHolder == null || !SizeUtils2.sameSize(this.cachedSize, size)) {
            // An unspecified size drops the cached shader, so the paint ends up with no shader.
            if (SizeUtils2.isUnspecified(size)) {
                this.shaderHolder = null;
                this.cachedSize = 9205357640488583168L;
                shaderHolder = null;
            } else {
                shaderHolder = this.shaderHolder;
                // The holder is created once and then reused. Only its shader is replaced when the
                // size changes.
                if (shaderHolder == null) {
                    shaderHolder = new ShaderHolder((byte) 9, false);
                    this.shaderHolder = shaderHolder;
                }
                shaderHolder.shader = this.createShader(size);
                this.shaderHolder = shaderHolder;
                this.cachedSize = size;
            }
        }

        if (!ColorEquality.areEqual(PaintColorUtil.util.colorOf(paint), DefaultColors.unset)) {
            drawContext.setColor(DefaultColors.unset);
        }

        if (!java.util.Objects.equals(drawContext.shader, shaderHolder != null ? (Shader) shaderHolder.shader : null)) {
            if (shaderHolder != null) {
                shaderHolder2 = shaderHolder;
            }
            drawContext.setShader(shaderHolder2 != null ? (Shader) shaderHolder2.shader : null);
        }

        // Paint alpha runs from 0 to 255. A paint alpha of 255 gives 1.0, which differs from an
        // alpha of 0.5 and so triggers setAlpha.
        if (paint.getAlpha() / 255.0f != alpha) {
            drawContext.setAlpha(alpha);
        }
    }

    public abstract Shader createShader(long size);
}
