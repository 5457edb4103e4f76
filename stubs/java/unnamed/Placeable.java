// Stand-in for the Compose UI: a measured child or a measure result (also Pair, PlacedChild, PlacedNode, LayoutItem, MeasureOutcome).
package unnamed;

import android.view.View;

/**
 * Either wraps a child View measured by its parent's policy (placing it records its position),
 * or is what a policy returned from layout(width, height, lines, block) (placing it runs the
 * block with the origin moved).
 */
public class Placeable {
    public int width;
    public int height;
    /** width and height under the names PlaceableRef gives them. */
    public int d;
    public int e;
    Object parentData;
    View view;
    Object block;
    /** Called with this box when placed: draw modifiers record their area here. */
    NodeView.DrawRecord record;
    /** An inner result placed at (dx, dy) by a modifier between it and this one. */
    Placeable inner;
    int dx;
    int dy;

    public Placeable() {
    }

    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
        this.d = width;
        this.e = height;
    }

    /** A result of this size placed by block (a function of the placement scope). */
    public static MeasureOutcome result(int width, int height, Object block) {
        MeasureOutcome p = new MeasureOutcome();
        p.setSize(width, height);
        p.block = block;
        return p;
    }

    /** A result of the given size that places inner at (dx, dy). */
    public static MeasureOutcome around(Placeable inner, int width, int height, int dx, int dy) {
        MeasureOutcome p = new MeasureOutcome();
        p.setSize(width, height);
        p.inner = inner;
        p.dx = dx;
        p.dy = dy;
        p.parentData = inner.parentData;
        return p;
    }

    public int width() {
        return width;
    }

    public int height() {
        return height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getMeasuredWidth() {
        return width;
    }

    public int getMeasuredHeight() {
        return height;
    }

    public Object getParentData() {
        return parentData;
    }

    void placeAt(PlacementScope scope, int x, int y) {
        int ox = scope.originX + x;
        int oy = scope.originY + y;
        if (view != null) {
            scope.node.placeChild(view, ox, oy, width, height);
            return;
        }
        if (record != null) record.set(ox, oy, width, height);
        if (inner != null) {
            PlacementScope moved = scope.moved(ox, oy);
            inner.placeAt(moved, dx, dy);
        }
        if (block != null) Callback.call(block, scope.moved(ox, oy));
    }
}
