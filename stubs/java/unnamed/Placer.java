// Stand-in for the Compose UI: a name of the placement scope (PlacementScope).
package unnamed;

public interface Placer {
    static void placeAt(Placer placer, Placeable item, int x, int y) {
        ((PlacementScope) placer).place(item, x, y);
    }

    static void placeRelative(Placer placer, Placeable item, int x, int y) {
        ((PlacementScope) placer).place(item, x, y);
    }

    /** Layers are not kept: the item is placed as it is. */
    default void placeWithLayer(Placeable item, int x, int y, float zIndex) {
        ((PlacementScope) this).place(item, x, y);
    }
}
