// Stand-in for the Compose UI: the first commit's layout modifiers (LayoutModifierNode nodes, LayoutMeasurer, MeasureNode) as steps of a node View's measurement.
package unnamed;

final class LayoutAdapters {
    private LayoutAdapters() {
    }

    static Modifier.Layout of(Object element) {
        if (element instanceof LayoutModifierNode) return (scope, inner, c) -> ((LayoutModifierNode) element).e(scope, inner, c);
        if (element instanceof LayoutMeasurer) return (scope, inner, c) -> ((LayoutMeasurer) element).measure(scope, (MeasurableChild) asChild(inner), c);
        if (element instanceof MeasureNode) return (scope, inner, c) -> ((MeasureNode) element).measure(scope, inner, c);
        return null;
    }

    static MeasurableChild asChild(Constraints inner) {
        if (inner instanceof MeasurableChild) return (MeasurableChild) inner;
        return new MeasurableChild() {
            @Override
            public MeasureOutcome measure(long c) {
                return inner.measure(c);
            }

            @Override
            public Object getParentData() {
                return inner.getParentData();
            }

            @Override
            public int minIntrinsicWidth(int h) {
                return inner.minIntrinsicWidth(h);
            }

            @Override
            public int maxIntrinsicWidth(int h) {
                return inner.maxIntrinsicWidth(h);
            }

            @Override
            public int minIntrinsicHeight(int w) {
                return inner.minIntrinsicHeight(w);
            }

            @Override
            public int maxIntrinsicHeight(int w) {
                return inner.maxIntrinsicHeight(w);
            }
        };
    }
}
