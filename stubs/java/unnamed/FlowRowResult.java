// Stand-in for the Compose foundation: FlowRowMeasurePolicy's placement block (rows and their offsets in order).
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class FlowRowResult implements Action2 {
    final ArrayList rows;
    final FlowCollector scope;
    final float spacing;
    final int width;
    final ArrayList rowOffsets;

    public FlowRowResult(ArrayList rows, FlowCollector scope, float spacing, int width, ArrayList rowOffsets) {
        this.rows = rows;
        this.scope = scope;
        this.spacing = spacing;
        this.width = width;
        this.rowOffsets = rowOffsets;
    }

    @Override
    public Object invoke(Object placementScope) {
        int gap = scope.roundToPx(spacing);
        int n = rows.size();
        for (int r = 0; r < n; r++) {
            List row = (List) rows.get(r);
            int y = (Integer) rowOffsets.get(r);
            // Places each row's items from the left edge at a fixed gap, with no arrangement,
            // alignment or right-to-left mirroring, unlike FlowRow, whose horizontalArrangement
            // and layout direction set the positions.
            int x = 0;
            for (Object o : row) {
                Placeable p = (Placeable) o;
                ((PlacementScope) placementScope).place(p, x, y);
                x += p.width + gap;
            }
        }
        return Unit.INSTANCE;
    }
}
