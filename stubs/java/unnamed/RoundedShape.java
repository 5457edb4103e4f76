// Stand-in for the Compose foundation: RoundedCornerShape (four corner sizes); built with (spacing, alignment) it is the spacedBy arrangement, as the first commit uses the name for both.
package unnamed;

import android.graphics.Path;

public class RoundedShape extends SpacedArrangement implements Shape, CornerRadii, RoundedCornerShape {
    final Object[] corners;

    public RoundedShape(float spacing, Object alignment) {
        super(spacing, alignment);
        corners = null;
    }

    /** Corner sizes top start, top end, bottom end, bottom start (Benchmark dp, SizeValue dp or PercentCorner). */
    public RoundedShape(Object topStart, Object topEnd, Object bottomEnd, Object bottomStart) {
        super(START, 0f);
        corners = new Object[] {topStart, topEnd, bottomEnd, bottomStart};
    }

    static float size(Object corner) {
        if (corner instanceof Benchmark) return ((Benchmark) corner).size;
        if (corner instanceof SizeValue) return ((SizeValue) corner).size;
        if (corner instanceof PercentCorner) return -((PercentCorner) corner).percent;
        return 0f;
    }

    @Override
    public Path outline(float width, float height, float density) {
        Object[] c = corners != null ? corners : new Object[4];
        return Shape.rounded(size(c[0]), size(c[1]), size(c[2]), size(c[3])).outline(width, height, density);
    }
}
