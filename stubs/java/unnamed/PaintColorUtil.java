// Stand-in for the Compose UI: reads a Paint's color as a packed color long.
package unnamed;

public final class PaintColorUtil {
    public static final PaintColorUtil util = new PaintColorUtil();

    public long colorOf(android.graphics.Paint paint) {
        return Nodes.color(paint.getColor());
    }
}
