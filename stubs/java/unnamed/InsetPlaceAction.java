// Stand-in for the Compose UI: a placement block that places one placeable moved back by an inset (kind 1: on x, else on y).
package unnamed;

public final class InsetPlaceAction implements Action2 {
    final PlaceableRef placeable;
    final int inset;
    final byte kind;

    public InsetPlaceAction(PlaceableRef placeable, int inset, byte kind) {
        this.placeable = placeable;
        this.inset = inset;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        ((PlacementScope) scope).place(placeable, kind == 1 ? -inset : 0, kind == 1 ? 0 : -inset);
        return Unit.INSTANCE;
    }
}
