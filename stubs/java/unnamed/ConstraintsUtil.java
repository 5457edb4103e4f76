// Stand-in for the Compose UI: layout constraints packed in a long.
package unnamed;

/**
 * Four 16-bit fields, from the low end: min width, max width, min height, max height. A max of
 * INF (0xFFFF) means unbounded and reads as Integer.MAX_VALUE.
 */
public final class ConstraintsUtil {
    public static final int INFINITY = Integer.MAX_VALUE;
    private static final int INF = 0xFFFF;

    private ConstraintsUtil() {
    }

    private static long field(int v) {
        return v >= INF ? INF : Math.max(0, v);
    }

    private static int read(long c, int shift) {
        int v = (int) ((c >>> shift) & INF);
        return v == INF ? INFINITY : v;
    }

    public static long create(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return field(minWidth) | field(maxWidth) << 16 | field(minHeight) << 32 | field(maxHeight) << 48;
    }

    /** Constraints(...) with a default mask: bits 0..3 leave minWidth 0, maxWidth INF, minHeight 0, maxHeight INF. */
    public static long pack(int minWidth, int maxWidth, int minHeight, int maxHeight, int mask) {
        return create((mask & 1) != 0 ? 0 : minWidth, (mask & 2) != 0 ? INFINITY : maxWidth, (mask & 4) != 0 ? 0 : minHeight, (mask & 8) != 0 ? INFINITY : maxHeight);
    }

    public static long fixed(int width, int height) {
        return create(width, width, height, height);
    }

    public static int minWidth(long c) {
        return read(c, 0);
    }

    public static int maxWidth(long c) {
        return read(c, 16);
    }

    public static int minHeight(long c) {
        return read(c, 32);
    }

    public static int maxHeight(long c) {
        return read(c, 48);
    }

    public static boolean hasBoundedWidth(long c) {
        return maxWidth(c) != INFINITY;
    }

    public static boolean hasBoundedHeight(long c) {
        return maxHeight(c) != INFINITY;
    }

    /** copy(...) with a default mask: each set bit 0..3 keeps that field of c. */
    public static long copy(long c, int minWidth, int maxWidth, int minHeight, int maxHeight, int mask) {
        return create((mask & 1) != 0 ? minWidth(c) : minWidth, (mask & 2) != 0 ? maxWidth(c) : maxWidth, (mask & 4) != 0 ? minHeight(c) : minHeight, (mask & 8) != 0 ? maxHeight(c) : maxHeight);
    }

    public static int constrainWidth(long c, int width) {
        return Math.max(minWidth(c), Math.min(maxWidth(c), width));
    }

    public static int constrainHeight(long c, int height) {
        return Math.max(minHeight(c), Math.min(maxHeight(c), height));
    }

    /** Constraints c narrowed to lie within outer. */
    public static long constrain(long outer, long c) {
        return create(clamp(minWidth(c), outer, true), clamp(maxWidth(c), outer, true), clamp(minHeight(c), outer, false), clamp(maxHeight(c), outer, false));
    }

    private static int clamp(int v, long outer, boolean width) {
        return width ? constrainWidth(outer, v) : constrainHeight(outer, v);
    }

    /** c with its bounds shrunk by dx and dy (as padding does), never below 0. */
    public static long offset(long c, int dx, int dy) {
        return create(Math.max(0, minWidth(c) - dx), shrink(maxWidth(c), dx), Math.max(0, minHeight(c) - dy), shrink(maxHeight(c), dy));
    }

    private static int shrink(int max, int d) {
        return max == INFINITY ? INFINITY : Math.max(0, max - d);
    }

    public static long fromSpecs(int widthSpec, int heightSpec) {
        int wm = android.view.View.MeasureSpec.getMode(widthSpec), ws = android.view.View.MeasureSpec.getSize(widthSpec);
        int hm = android.view.View.MeasureSpec.getMode(heightSpec), hs = android.view.View.MeasureSpec.getSize(heightSpec);
        return create(wm == android.view.View.MeasureSpec.EXACTLY ? ws : 0, wm == android.view.View.MeasureSpec.UNSPECIFIED ? INFINITY : ws,
                hm == android.view.View.MeasureSpec.EXACTLY ? hs : 0, hm == android.view.View.MeasureSpec.UNSPECIFIED ? INFINITY : hs);
    }

    public static int widthSpec(long c) {
        return spec(minWidth(c), maxWidth(c));
    }

    public static int heightSpec(long c) {
        return spec(minHeight(c), maxHeight(c));
    }

    private static int spec(int min, int max) {
        if (max == INFINITY) return android.view.View.MeasureSpec.makeMeasureSpec(0, android.view.View.MeasureSpec.UNSPECIFIED);
        return android.view.View.MeasureSpec.makeMeasureSpec(max, min == max ? android.view.View.MeasureSpec.EXACTLY : android.view.View.MeasureSpec.AT_MOST);
    }
}
