// Stand-in for the Compose UI: the receiver of a placement block (also Placer).
package unnamed;

/** Places children of one NodeView, relative to an origin inside it. */
public class PlacementScope implements Placer {
    final NodeView node;
    final int originX;
    final int originY;

    PlacementScope(NodeView node, int originX, int originY) {
        this.node = node;
        this.originX = originX;
        this.originY = originY;
    }

    PlacementScope moved(int x, int y) {
        return x == originX && y == originY ? this : new PlacementScope(node, x, y);
    }

    public void place(Object placeable, int x, int y) {
        ((Placeable) placeable).placeAt(this, x, y);
    }

    public static void place(PlacementScope scope, Placeable placeable, int x, int y) {
        placeable.placeAt(scope, x, y);
    }

    public static void placeRelative(PlacementScope scope, Placeable placeable, int x, int y) {
        placeable.placeAt(scope, x, y);
    }

    public static void placeRelative(PlacementScope scope, Placeable placeable, long offset) {
        placeable.placeAt(scope, (int) (offset >> 32), (int) offset);
    }
}
