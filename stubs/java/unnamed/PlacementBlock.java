// Stand-in for the Compose UI: the scrolled-text placement block, which is the first commit's LayoutBlock kind 1.
package unnamed;

public final class PlacementBlock implements Action2 {
    private final LayoutBlock block;

    public PlacementBlock(Object modifier, Object scope, Object placeable, int width, byte kind) {
        block = new LayoutBlock(modifier, scope, placeable, width, kind);
    }

    @Override
    public Object invoke(Object scope) {
        return block.invoke(scope);
    }
}
