// Stand-in for Compose Material3: the chips a builder adds (each a composable content) and their row.
package unnamed;

public class ChipSelectionState {
    public final java.util.ArrayList<Object> chips = new java.util.ArrayList<>();

    /** The chips in a flow row, 8 dp apart. */
    public void render(ChipState state, Object composer, int changed) {
        JsonUtil.flowRow(null, new SpacedArrangement(8f, null), new SpacedArrangement(8f, null), null, 0, 0, (Material.Body) c -> {
            for (int i = 0; i < chips.size(); i++) {
                c.startReplaceGroup(i);
                Material.slot(chips.get(i), RowScopeImpl.INSTANCE, c);
                c.endGroup(false);
            }
        }, composer, 0, 0);
    }
}
