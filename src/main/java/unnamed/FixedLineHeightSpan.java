/*
 * A LineHeightSpan that forces each line to a fixed pixel height by rewriting the ascent and
 * descent of the supplied font metrics in place, keeping the ratio between them.
 */
package unnamed;

import android.graphics.Paint;
import android.text.style.LineHeightSpan;

public final class FixedLineHeightSpan implements LineHeightSpan {
    public final float height;

    public FixedLineHeightSpan(float height) {
        this.height = height;
    }

    @Override
    public final void chooseHeight(CharSequence text, int start, int end, int spanstartv, int lineHeight, Paint.FontMetricsInt fontMetricsInt) {
        int descent = fontMetricsInt.descent;
        int ascent = fontMetricsInt.ascent;
        int currentHeight = descent - ascent;
        // Metrics with no positive height are left untouched, which also avoids dividing by zero
        // below.
        if (currentHeight <= 0) {
            return;
        }
        // The target rounds up, so a height of 20.2 gives 21.
        int targetHeight = (int) (float) Math.ceil(this.height);
        // Scales the descent so the line keeps its proportions at the target height
        int newDescent = (int) Math.ceil((double) descent * (targetHeight * 1.0f / currentHeight));
        fontMetricsInt.descent = newDescent;
        // With ascent -12, descent 4 and height 24: the current height is 16, the descent becomes
        // ceil(4 × 1.5) = 6, and the ascent becomes 6 − 24 = −18.
        fontMetricsInt.ascent = newDescent - targetHeight;
    }
}
