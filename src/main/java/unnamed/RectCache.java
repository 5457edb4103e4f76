/*
 * Caches arrays of primary and secondary Rects taken from a RectSourceSet for each power-of-two
 * side from 1 to 512, filling them once during construction.
 */
package unnamed;

import android.graphics.Rect;

import java.util.List;

public abstract class RectCache {
    public final Rect[][] primaryRects;
    public final Rect[][] secondaryRects;

    public final void invalidate() {
    }

    public RectCache() {
        this(new RectSourceSet());
    }

    public RectCache(RectSourceSet rectSource) {
        this.primaryRects = new Rect[10][];
        this.secondaryRects = new Rect[10][];
        this.loadRects(rectSource);
    }

    public void loadRects(RectSourceSet rectSource) {
        // The loop visits ten sides, matching the ten entries in each array; side 8 skips the
        // secondary lookup, so its secondary entry stays null.
        for (int side = 1; side <= 512; side <<= 1) {
            List<Rect> rects = rectSource.source.getPrimaryRects(side);
            int index = OffsetMath.indexOf(side);
            this.primaryRects[index] = rects.toArray(new Rect[rects.size()]);
            if (side != 8) {
                rects = rectSource.source.getSecondaryRects(side);
                this.secondaryRects[index] = rects.toArray(new Rect[rects.size()]);
            }
        }
    }

    public abstract RectSourceSet getRectSource();
}
