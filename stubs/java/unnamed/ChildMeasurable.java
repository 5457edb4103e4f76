// Stand-in for the Compose UI: a child View as the measurable a measure policy sees.
package unnamed;

import android.view.View;

/** Measuring turns the constraints into MeasureSpecs; a NodeView child also gets the exact constraints. */
final class ChildMeasurable implements MeasurableChild {
    final View view;

    ChildMeasurable(View view) {
        this.view = view;
    }

    @Override
    public MeasureOutcome measure(long c) {
        int w, h;
        if (view instanceof NodeView) {
            NodeView node = (NodeView) view;
            if (node.incoming != c) node.forceLayout();
            node.incoming = c;
        }
        view.measure(ConstraintsUtil.widthSpec(c), ConstraintsUtil.heightSpec(c));
        w = view.getMeasuredWidth();
        h = view.getMeasuredHeight();
        int cw = ConstraintsUtil.constrainWidth(c, w), ch = ConstraintsUtil.constrainHeight(c, h);
        if (cw != w || ch != h) {
            view.measure(View.MeasureSpec.makeMeasureSpec(cw, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(ch, View.MeasureSpec.EXACTLY));
            w = cw;
            h = ch;
        }
        MeasureOutcome p = new MeasureOutcome();
        p.setSize(w, h);
        p.view = view;
        p.parentData = getParentData();
        return p;
    }

    @Override
    public Object getParentData() {
        return view instanceof NodeView ? ((NodeView) view).parentData() : null;
    }

    private int intrinsic(boolean width, int other) {
        long c = width ? ConstraintsUtil.create(0, ConstraintsUtil.INFINITY, 0, other) : ConstraintsUtil.create(0, other, 0, ConstraintsUtil.INFINITY);
        if (view instanceof NodeView) ((NodeView) view).incoming = c;
        view.measure(ConstraintsUtil.widthSpec(c), ConstraintsUtil.heightSpec(c));
        view.forceLayout();
        return width ? view.getMeasuredWidth() : view.getMeasuredHeight();
    }

    /**
     * Min and max come out equal here, since both measure the view once with an unbounded width
     * and change its measured size. Compose asks the policy for separate minimum and maximum
     * intrinsics without measuring.
     */
    @Override
    public int minIntrinsicWidth(int height) {
        return intrinsic(true, height);
    }

    @Override
    public int maxIntrinsicWidth(int height) {
        return intrinsic(true, height);
    }

    @Override
    public int minIntrinsicHeight(int width) {
        return intrinsic(false, width);
    }

    @Override
    public int maxIntrinsicHeight(int width) {
        return intrinsic(false, width);
    }
}
