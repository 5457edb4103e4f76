// Stand-in for the Compose UI: the Box measure policy (children stacked, each aligned in the box).
package unnamed;

import java.util.List;

public final class BoxMeasurePolicy implements MeasurePolicy, BoxPolicy, MeasureRule, LayoutPolicy, BoxLayoutPolicy, Alignment {
    public static final BoxMeasurePolicy TOP_START = new BoxMeasurePolicy(BiasAlignment.TopStart, false);

    final BiasAlignment alignment;
    final boolean propagateMinConstraints;

    public BoxMeasurePolicy(BiasAlignment alignment, boolean propagateMinConstraints) {
        this.alignment = alignment;
        this.propagateMinConstraints = propagateMinConstraints;
    }

    @Override
    public Placeable measure(FlowCollector scope, List measurables, long c) {
        long childC = propagateMinConstraints ? c : ConstraintsUtil.create(0, ConstraintsUtil.maxWidth(c), 0, ConstraintsUtil.maxHeight(c));
        int n = measurables.size();
        Placeable[] placeables = new Placeable[n];
        int w = ConstraintsUtil.minWidth(c), h = ConstraintsUtil.minHeight(c);
        // Every child is measured once with the same constraints; unlike Compose's Box, children
        // marked matchParentSize are not measured again afterwards at the box's final size.
        for (int i = 0; i < n; i++) {
            Placeable p = ((Constraints) measurables.get(i)).measure(childC);
            placeables[i] = p;
            w = Math.max(w, p.width);
            h = Math.max(h, p.height);
        }
        int width = ConstraintsUtil.constrainWidth(c, w), height = ConstraintsUtil.constrainHeight(c, h);
        ActionOptions dir = scope.getLayoutDirection();
        return scope.layout(width, height, null, (kotlin.jvm.functions.Function1<Object, Object>) s -> {
            for (Placeable p : placeables) {
                BiasAlignment a = ModifierElements.LayoutData.alignmentOf(p.parentData, alignment);
                ((PlacementScope) s).place(p, a.alignX(p.width, width, dir), a.alignY(p.height, height));
            }
            return kotlin.Unit.INSTANCE;
        });
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BoxMeasurePolicy && ((BoxMeasurePolicy) o).alignment.equals(alignment) && ((BoxMeasurePolicy) o).propagateMinConstraints == propagateMinConstraints;
    }

    @Override
    public int hashCode() {
        return alignment.hashCode() * 2 + (propagateMinConstraints ? 1 : 0);
    }
}
