/*
 * Draws a single glyph from a metadata-backed font as a replacement span. getSize reads the
 * glyph's height and width from the rasterizer's metadata table, scales them to the paint's font
 * height and stores the resulting width. draw uses that width for the background rectangle, then
 * draws the glyph's two chars with the glyph typeface swapped in. getSize must run before draw,
 * since width starts at -1.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.MetricAffectingSpan;
import android.text.style.ReplacementSpan;

import java.nio.ByteBuffer;

public final class FontGlyphSpan extends ReplacementSpan {
   public final GlyphRasterizer rasterizer;
   public final Paint.FontMetricsInt fontMetrics = new Paint.FontMetricsInt();
   /**
    * -1 until getSize runs; after that, the glyph width scaled to the text height.
    */
   public short width = -1;
   public float scale = 1.0F;
   /**
    * Scratch paint reused for spanned text, so draw does not allocate a new one each time.
    */
   public TextPaint workPaint;

   public FontGlyphSpan(GlyphRasterizer rasterizer) {
      CommonUtils.checkNotNull(rasterizer, "rasterizer cannot be null");
      this.rasterizer = rasterizer;
   }

   @Override
   public final void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int baseline, int bottom, Paint paint) {
      TextPaint textPaint = null;
      if(text instanceof Spanned) {
         CharacterStyle[] spans = ((Spanned)text).getSpans(start, end, CharacterStyle.class);
         // A copy is needed only when spans other than this one cover the range; with this span
         // alone, the caller's paint is used directly.
         if(spans.length != 0 && (spans.length != 1 || spans[0] != this)) {
            // other spans may change the draw state, so apply them to a copy of the paint
            textPaint = this.workPaint;
            if(textPaint == null) {
               textPaint = new TextPaint();
               this.workPaint = textPaint;
            }

            textPaint.set(paint);

            for(int i = 0; i < spans.length; ++i) {
               CharacterStyle style = spans[i];
               if(!(style instanceof MetricAffectingSpan)) {
                  style.updateDrawState(textPaint);
               }
            }
         } else if(paint instanceof TextPaint) {
            textPaint = (TextPaint)paint;
         }
      } else if(paint instanceof TextPaint) {
         textPaint = (TextPaint)paint;
      }

      // A non-zero bgColor is filled from x to x + width over top..bottom, and the paint's color
      // and style are restored afterwards.
      if(textPaint != null && textPaint.bgColor != 0) {
         float right = x + this.width;
         int color = textPaint.getColor();
         Paint.Style style = textPaint.getStyle();
         textPaint.setColor(textPaint.bgColor);
         textPaint.setStyle(Paint.Style.FILL);
         canvas.drawRect(x, (float)top, right, (float)bottom, textPaint);
         textPaint.setStyle(style);
         textPaint.setColor(color);
      }

      d80.a();
      Paint drawPaint = textPaint != null ? textPaint : paint;
      GlyphRasterizer rasterizer = this.rasterizer;
      MetadataRepo repo = rasterizer.b;
      Typeface glyphTypeface = (Typeface)repo.typeface;
      Typeface typeface = drawPaint.getTypeface();
      // The typeface is swapped in only for the drawText call and then restored, so the caller's
      // paint keeps its own.
      drawPaint.setTypeface(glyphTypeface);
      // Draws 2 chars of repo.emojiCharArray starting at index rasterizer.a * 2, then restores the original
      // typeface.
      canvas.drawText((char[])repo.emojiCharArray, rasterizer.a * 2, 2, x, (float)baseline, drawPaint);
      drawPaint.setTypeface(typeface);
   }

   @Override
   public final int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
      Paint.FontMetricsInt fontMetrics = this.fontMetrics;
      paint.getFontMetricsInt(fontMetrics);
      // For example, ascent -40 and descent 10 give a desired height of 50. A stored glyph height
      // of 100 then gives scale 0.5, and a stored width of 120 gives width 60.
      float desiredHeight = (float)Math.abs(fontMetrics.descent - fontMetrics.ascent) * 1.0F;
      GlyphRasterizer rasterizer = this.rasterizer;
      // metadata field 14 holds the glyph height, field 12 its width
      MetadataTable heightItem = rasterizer.b();
      int heightOffset = heightItem.fieldOffset(14);
      // A fieldOffset of 0 means the field is absent, and its value is taken as 0; otherwise the
      // short is read at the offset plus the table's position.
      this.scale = desiredHeight / (heightOffset != 0 ? ((ByteBuffer)heightItem.buffer).getShort(heightOffset + heightItem.position) : (short)0);
      MetadataTable heightItem2 = rasterizer.b();
      int heightOffset2 = heightItem2.fieldOffset(14);
      if(heightOffset2 != 0) {
         ((ByteBuffer)heightItem2.buffer).getShort(heightOffset2 + heightItem2.position);
      }
      MetadataTable widthItem = rasterizer.b();
      int widthOffset = widthItem.fieldOffset(12);
      this.width = (short)(int)((widthOffset != 0 ? ((ByteBuffer)widthItem.buffer).getShort(widthOffset + widthItem.position) : (short)0) * this.scale);
      // The span reports the paint's own metrics, so the glyph does not change the line height.
      if(fm != null) {
         fm.ascent = fontMetrics.ascent;
         fm.descent = fontMetrics.descent;
         fm.top = fontMetrics.top;
         fm.bottom = fontMetrics.bottom;
      }

      return this.width;
   }
}
