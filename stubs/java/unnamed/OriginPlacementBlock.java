// Stand-in for the Compose UI: a placement block that places one placeable at the origin.
package unnamed;

public final class OriginPlacementBlock implements Action2 {
    final PlaceableRef placeable;
    final byte kind;

    public OriginPlacementBlock(PlaceableRef placeable, byte kind) {
        this.placeable = placeable;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        ((PlacementScope) scope).place(placeable, 0, 0);
        return Unit.INSTANCE;
    }
}
