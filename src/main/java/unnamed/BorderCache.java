/*
 * Holds four nullable drawing objects used to draw a border, with value equality over all four
 * fields.
 */
package unnamed;

public final class BorderCache {
    public ImageBitmap imageBitmap;
    public Canvas canvas;
    public CanvasDrawScope canvasDrawScope;
    public BorderPath borderPath;

    public BorderCache() {
        imageBitmap = null;
        canvas = null;
        canvasDrawScope = null;
        borderPath = null;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof BorderCache)) {
            return false;
        }
        // Fields are compared pairwise with ObjectUtils.equal, so two caches with all fields null
        // are equal.
        return ObjectUtils.equal(imageBitmap, ((BorderCache)other).imageBitmap) && ObjectUtils.equal(canvas, ((BorderCache)other).canvas) && ObjectUtils.equal(canvasDrawScope, ((BorderCache)other).canvasDrawScope) && ObjectUtils.equal(borderPath, ((BorderCache)other).borderPath);
    }

    @Override
    public int hashCode() {
        int bitmapHash = imageBitmap == null ? 0 : imageBitmap.hashCode();
        int canvasHash = canvas == null ? 0 : canvas.hashCode();
        int scopeHash = canvasDrawScope == null ? 0 : canvasDrawScope.hashCode();
        int pathHash = borderPath == null ? 0 : borderPath.hashCode();
        // Combines the four hashes with multiplier 31, counting null as 0: with only imageBitmap
        // set and its hash 1, the result is 31*31*31 = 29791. The fields are mutable, so a cache
        // must not change while it serves as a hash key.
        return ((bitmapHash * 0x1F + canvasHash) * 0x1F + scopeHash) * 0x1F + pathHash;
    }

    @Override
    public String toString() {
        return "BorderCache(imageBitmap=" + imageBitmap + ", canvas=" + canvas + ", canvasDrawScope=" + canvasDrawScope + ", borderPath=" + borderPath + ")";
    }
}
