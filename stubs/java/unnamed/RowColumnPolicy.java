// Stand-in for the Compose foundation: the Row and Column measure policies (weights, arrangement, cross-axis alignment).
package unnamed;

import java.util.List;

public final class RowColumnPolicy implements MeasurePolicy, RowPolicy, ColumnPolicy, RowMeasure, ColumnRule, ProvidedValues, ColumnMeasurePolicy, RowLayoutPolicy, Alignment, ScrollSetup, BoxPolicy {
    final boolean row;
    final RowColumnArrangement arrangement;
    final BiasAlignment alignment;

    public RowColumnPolicy(boolean row, RowColumnArrangement arrangement, BiasAlignment alignment) {
        this.row = row;
        this.arrangement = arrangement;
        this.alignment = alignment;
    }

    /** Picks the arrangement and the alignment among the arguments by their type (callers pass them in either order). */
    public static RowColumnPolicy of(boolean row, Object first, Object second) {
        RowColumnArrangement arrangement = first instanceof RowColumnArrangement ? (RowColumnArrangement) first : second instanceof RowColumnArrangement ? (RowColumnArrangement) second : SpacedArrangement.Start;
        BiasAlignment alignment = first instanceof BiasAlignment ? (BiasAlignment) first : second instanceof BiasAlignment ? (BiasAlignment) second : BiasAlignment.TopStart;
        return new RowColumnPolicy(row, arrangement, alignment);
    }

    private int main(Placeable p) {
        return row ? p.width : p.height;
    }

    private int cross(Placeable p) {
        return row ? p.height : p.width;
    }

    private long childConstraints(int mainMin, int mainMax, int crossMax) {
        return row ? ConstraintsUtil.create(mainMin, mainMax, 0, crossMax) : ConstraintsUtil.create(0, crossMax, mainMin, mainMax);
    }

    @Override
    public Placeable measure(FlowCollector scope, List measurables, long c) {
        int n = measurables.size();
        int mainMax = row ? ConstraintsUtil.maxWidth(c) : ConstraintsUtil.maxHeight(c);
        int mainMin = row ? ConstraintsUtil.minWidth(c) : ConstraintsUtil.minHeight(c);
        int crossMax = row ? ConstraintsUtil.maxHeight(c) : ConstraintsUtil.maxWidth(c);
        int crossMin = row ? ConstraintsUtil.minHeight(c) : ConstraintsUtil.minWidth(c);
        int gap = Math.round(arrangement.a() * scope.getDensity());
        Placeable[] placeables = new Placeable[n];
        float totalWeight = 0;
        boolean filling = false;
        int used = 0, crossSize = 0;
        for (int i = 0; i < n; i++) {
            Constraints m = (Constraints) measurables.get(i);
            float w = ModifierElements.LayoutData.weightOf(m.getParentData());
            if (w > 0) {
                totalWeight += w;
                continue;
            }
            // Fixed children see only the sizes of earlier children taken from mainMax, and the
            // gaps are added to used only after this loop, whereas Compose subtracts spacing as it
            // measures.
            int left = mainMax == ConstraintsUtil.INFINITY ? ConstraintsUtil.INFINITY : Math.max(0, mainMax - used);
            Placeable p = m.measure(childConstraints(0, left, crossMax));
            placeables[i] = p;
            used += main(p);
            crossSize = Math.max(crossSize, cross(p));
        }
        used += gap * Math.max(0, n - 1);
        if (totalWeight > 0) {
            int space = mainMax == ConstraintsUtil.INFINITY ? 0 : Math.max(0, mainMax - used);
            for (int i = 0; i < n; i++) {
                if (placeables[i] != null) continue;
                Constraints m = (Constraints) measurables.get(i);
                Object data = m.getParentData();
                // Shares are rounded one by one: 100 px over three weights of 1 gives 33 each, 99
                // in all, where Compose hands out the leftover pixel (34, 33, 33).
                int share = Math.round(space * ModifierElements.LayoutData.weightOf(data) / totalWeight);
                boolean fill = !(data instanceof ModifierElements.LayoutData) || ((ModifierElements.LayoutData) data).fill;
                filling |= fill;
                Placeable p = m.measure(childConstraints(fill ? share : 0, share, crossMax));
                placeables[i] = p;
                used += main(p);
                crossSize = Math.max(crossSize, cross(p));
            }
        }
        // Weighted children that need not fill (weight(fill = false)) leave the row or column at their own size.
        int mainSize = Math.max(mainMin, filling && mainMax != ConstraintsUtil.INFINITY ? mainMax : Math.min(used, mainMax));
        int crossFinal = Math.max(crossMin, Math.min(crossSize, crossMax));
        int[] sizes = new int[n];
        for (int i = 0; i < n; i++) sizes[i] = main(placeables[i]);
        int[] positions = new int[n];
        ActionOptions dir = scope.getLayoutDirection();
        MeasureScopeImpl density = scope instanceof MeasureScopeImpl ? (MeasureScopeImpl) scope : new MeasureScopeImpl(scope, dir);
        if (row) arrangement.d(density, mainSize, sizes, dir, positions);
        else arrangement.i(density, mainSize, sizes, positions);
        int width = row ? mainSize : crossFinal, height = row ? crossFinal : mainSize;
        return scope.layout(width, height, null, (kotlin.jvm.functions.Function1<Object, Object>) s -> {
            for (int i = 0; i < n; i++) {
                Placeable p = placeables[i];
                // Cross-axis placement uses only a BiasAlignment; Compose's alignBy by alignment
                // line has no counterpart here.
                BiasAlignment a = ModifierElements.LayoutData.alignmentOf(p.parentData, alignment);
                if (row) ((PlacementScope) s).place(p, positions[i], a.alignY(p.height, crossFinal));
                else ((PlacementScope) s).place(p, a.alignX(p.width, crossFinal, dir), positions[i]);
            }
            return kotlin.Unit.INSTANCE;
        });
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RowColumnPolicy && ((RowColumnPolicy) o).row == row && ((RowColumnPolicy) o).arrangement.equals(arrangement) && ((RowColumnPolicy) o).alignment.equals(alignment);
    }

    @Override
    public int hashCode() {
        return (row ? 1 : 0) + 31 * arrangement.hashCode() + 961 * alignment.hashCode();
    }
}
