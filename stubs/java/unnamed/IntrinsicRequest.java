// Stand-in for the Compose UI: a measurable that answers a measure call with an intrinsic size of the one it wraps.
package unnamed;

/** bound: IntrinsicBound.Min/Max; dimension: IntrinsicDimension.Width/Height. */
public final class IntrinsicRequest implements Constraints {
    final Constraints measurable;
    final Object bound;
    final Object dimension;

    public IntrinsicRequest(Constraints measurable, Object bound, Object dimension, byte kind) {
        this.measurable = measurable;
        this.bound = bound;
        this.dimension = dimension;
    }

    @Override
    public MeasureOutcome measure(long c) {
        boolean width = dimension == IntrinsicDimension.Width;
        boolean max = bound == IntrinsicBound.Max;
        // The other side of the size is always 0 here, while Compose's DefaultIntrinsicMeasurable
        // uses that side's max constraint when it is bounded.
        MeasureOutcome p = new MeasureOutcome();
        if (width) {
            int h = ConstraintsUtil.maxHeight(c);
            p.setSize(max ? measurable.maxIntrinsicWidth(h) : measurable.minIntrinsicWidth(h), 0);
        } else {
            int w = ConstraintsUtil.maxWidth(c);
            p.setSize(0, max ? measurable.maxIntrinsicHeight(w) : measurable.minIntrinsicHeight(w));
        }
        return p;
    }

    @Override
    public Object getParentData() {
        return measurable.getParentData();
    }

    @Override
    public int minIntrinsicWidth(int h) {
        return measurable.minIntrinsicWidth(h);
    }

    @Override
    public int maxIntrinsicWidth(int h) {
        return measurable.maxIntrinsicWidth(h);
    }

    @Override
    public int minIntrinsicHeight(int w) {
        return measurable.minIntrinsicHeight(w);
    }

    @Override
    public int maxIntrinsicHeight(int w) {
        return measurable.maxIntrinsicHeight(w);
    }
}
