// Stand-in for the Compose UI: a layout node as an Android ViewGroup.
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;

/**
 * The composer adds, moves and removes its child Views; onMeasure runs the modifier chain around
 * the node's measure policy (children are Constraints measurables); onLayout runs the placement;
 * dispatchDraw paints the draw modifiers around the children.
 */
public class NodeView extends Cancellable {
    static final long UNSET = -1L;

    Object policy;
    Object modifier = Modifier.INSTANCE;
    Object locals;
    int keyHash;
    long incoming = UNSET;
    private Placeable result;
    private MeasureScopeImpl scope;
    private final ArrayList<DrawRecord> records = new ArrayList<>();
    private final IdentityHashMap<View, int[]> placed = new IdentityHashMap<>();

    public NodeView(Context context) {
        super(context);
        setClipChildren(false);
        setClipToPadding(false);
        setWillNotDraw(false);
    }

    // ---- setters the composer applies

    public void setPolicy(Object policy) {
        if (this.policy != policy) {
            this.policy = policy;
            requestLayout();
        }
    }

    public void setModifier(Object modifier) {
        if (modifier == null) modifier = Modifier.INSTANCE;
        if (modifier.equals(this.modifier)) return;
        Object[] old = Modifier.elementsOf(this.modifier);
        Object[] oldEffective = effective;
        this.modifier = modifier;
        Object[] elements = Modifier.elementsOf(modifier);
        Object[] next = new Object[elements.length];
        for (int i = 0; i < elements.length; i++) {
            Object e = elements[i];
            if (!(e instanceof ModifierElementBase)) {
                next[i] = e;
                continue;
            }
            // A node stays while an element of the same class stays at its place; an equal one leaves it as it is.
            ModifierNodeBase node = null;
            if (i < old.length && old[i] != null && old[i].getClass() == e.getClass() && oldEffective[i] instanceof ModifierNodeBase) {
                node = (ModifierNodeBase) oldEffective[i];
                if (!old[i].equals(e)) ((ModifierElementBase) e).g(node);
            } else {
                node = ((ModifierElementBase) e).f();
                node.isAttached = true;
                node.onAttach();
            }
            next[i] = node;
        }
        for (Object o : oldEffective) {
            if (o instanceof ModifierNodeBase && !java.util.Arrays.asList(next).contains(o)) {
                ((ModifierNodeBase) o).isAttached = false;
                ((ModifierNodeBase) o).onDetach();
            }
        }
        effective = next;
        // The click listener, clickability, content description and alpha return to plain View
        // defaults before the ViewSetup elements apply theirs again, so a modifier dropped from
        // the chain leaves none of its View settings behind.
        setOnClickListener(null);
        setClickable(false);
        setContentDescription(null);
        setAlpha(1f);
        for (Object e : effective) if (e instanceof Modifier.ViewSetup) ((Modifier.ViewSetup) e).setUp(this);
        requestLayout();
        invalidate();
    }

    /** The modifier's elements with each node element replaced by its node. */
    private Object[] effective = Modifier.NONE;

    public void setLocals(Object locals) {
        this.locals = locals;
    }

    public void setKeyHash(int keyHash) {
        this.keyHash = keyHash;
    }

    /** A node drawing a painter (an image) over its box. */
    public void setPainter(Object painter) {
        if (this.painter != painter) {
            this.painter = painter;
            invalidate();
        }
    }

    Object painter;

    public Object getModifier() {
        return modifier;
    }

    /** Makes the child Views exactly these, in this order. */
    public void setNodeChildren(List<View> children) {
        boolean changed = false;
        for (int i = 0; i < children.size(); i++) {
            View v = children.get(i);
            if (i < getChildCount() && getChildAt(i) == v) continue;
            changed = true;
            if (v.getParent() instanceof ViewGroup) ((ViewGroup) v.getParent()).removeView(v);
            addView(v, i);
        }
        if (getChildCount() > children.size()) {
            changed = true;
            removeViews(children.size(), getChildCount() - children.size());
        }
        if (changed) requestLayout();
        for (int i = 0; i < getChildCount(); i++) {
            View v = getChildAt(i);
            if (v instanceof NodeView) v.requestLayout();
        }
        requestLayout();
        invalidate();
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    Object parentData() {
        Object data = null;
        Object[] elements = effective;
        MeasureScopeImpl s = scope();
        for (int i = elements.length - 1; i >= 0; i--) if (elements[i] instanceof Modifier.ParentData) data = ((Modifier.ParentData) elements[i]).parentData(s, data);
        return data;
    }

    MeasureScopeImpl scope() {
        if (scope == null) {
            android.util.DisplayMetrics m = getResources().getDisplayMetrics();
            // The scope is made once from the display's density and font scale, with a fixed
            // ActionOptions.Ltr. In Compose, a layout node takes density and direction from
            // composition locals, but later changes to these never reach this scope.
            scope = new MeasureScopeImpl(m.density, getResources().getConfiguration().fontScale, ActionOptions.Ltr);
        }
        return scope;
    }

    // ---- measure and place

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        long c = incoming != UNSET ? incoming : ConstraintsUtil.fromSpecs(widthSpec, heightSpec);
        if (!(getParent() instanceof NodeView)) incoming = UNSET;
        records.clear();
        Constraints m = new Content();
        Object[] elements = effective;
        for (int i = elements.length - 1; i >= 0; i--) m = step(elements[i], m);
        result = m.measure(c);
        setMeasuredDimension(ConstraintsUtil.constrainWidth(c, result.width), ConstraintsUtil.constrainHeight(c, result.height));
    }

    private Constraints step(Object element, Constraints inner) {
        Modifier.Layout adapted = LayoutAdapters.of(element);
        if (adapted != null) element = adapted;
        if (element instanceof Modifier.Layout) {
            Modifier.Layout layout = (Modifier.Layout) element;
            return new Step(inner) {
                @Override
                public MeasureOutcome measure(long c) {
                    return outcome(layout.measure(scope(), inner, c));
                }
            };
        }
        if (element instanceof Modifier.Draw) {
            DrawRecord record = new DrawRecord((Modifier.Draw) element);
            records.add(0, record);
            return new Step(inner) {
                @Override
                public MeasureOutcome measure(long c) {
                    Placeable p = inner.measure(c);
                    MeasureOutcome box = Placeable.around(p, p.width, p.height, 0, 0);
                    box.record = record;
                    return box;
                }
            };
        }
        return inner;
    }

    static MeasureOutcome outcome(Placeable p) {
        if (p instanceof MeasureOutcome) return (MeasureOutcome) p;
        return Placeable.around(p, p.width, p.height, 0, 0);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        for (Object o : effective) {
            if (o instanceof ModifierNodeBase && ((ModifierNodeBase) o).isAttached) {
                ((ModifierNodeBase) o).isAttached = false;
                ((ModifierNodeBase) o).onDetach();
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        placed.clear();
        if (result != null) result.placeAt(new PlacementScope(this, 0, 0), 0, 0);
        for (int i = 0; i < getChildCount(); i++) {
            View v = getChildAt(i);
            int[] at = placed.get(v);
            if (at == null) {
                // An unplaced child gets a zero-size box and is hidden, then is shown again once a
                // later layout places it. Compose simply does not draw an unplaced child.
                v.layout(0, 0, 0, 0);
                v.setVisibility(INVISIBLE);
            } else {
                if (v.getVisibility() == INVISIBLE) v.setVisibility(VISIBLE);
                v.layout(at[0], at[1], at[0] + at[2], at[1] + at[3]);
            }
        }
    }

    void placeChild(View v, int x, int y, int w, int h) {
        placed.put(v, new int[] {x, y, w, h});
    }

    // ---- touch: a node with a scroll element scrolls by a drag along its axis

    private float lastX, lastY;
    private boolean dragging;

    private ModifierElements.Scroll scrollElement() {
        for (Object e : effective) if (e instanceof ModifierElements.Scroll && ((ModifierElements.Scroll) e).state != null) return (ModifierElements.Scroll) e;
        return null;
    }

    @Override
    public boolean onInterceptTouchEvent(android.view.MotionEvent ev) {
        ModifierElements.Scroll sc = scrollElement();
        if (sc == null) return false;
        if (ev.getActionMasked() == android.view.MotionEvent.ACTION_DOWN) {
            lastX = ev.getX();
            lastY = ev.getY();
            dragging = false;
        } else if (ev.getActionMasked() == android.view.MotionEvent.ACTION_MOVE) {
            float d = sc.vertical ? ev.getY() - lastY : ev.getX() - lastX;
            dragging = Math.abs(d) > android.view.ViewConfiguration.get(getContext()).getScaledTouchSlop();
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(android.view.MotionEvent ev) {
        ModifierElements.Scroll sc = scrollElement();
        if (sc == null) return super.onTouchEvent(ev);
        // The View handles drag scrolling here. Once a move passes the touch slop the drag is
        // taken, and each later move scrolls by its own delta. Nothing flings on release, unlike
        // Compose's scrollable.
        if (ev.getActionMasked() == android.view.MotionEvent.ACTION_MOVE) {
            sc.state.scrollBy(sc.vertical ? lastY - ev.getY() : lastX - ev.getX());
            requestLayout();
        }
        lastX = ev.getX();
        lastY = ev.getY();
        return true;
    }

    // ---- draw

    @Override
    protected void dispatchDraw(Canvas canvas) {
        int saved = canvas.save();
        for (int i = 0; i < records.size(); i++) {
            DrawRecord r = records.get(i);
            if (r.draw.front()) continue;
            r.draw.draw(canvas, this, r.left, r.top, r.width, r.height);
        }
        if (painter instanceof Painter) ((Painter) painter).drawOn(canvas, this, getWidth(), getHeight());
        super.dispatchDraw(canvas);
        for (int i = 0; i < records.size(); i++) {
            DrawRecord r = records.get(i);
            if (r.draw.front()) r.draw.draw(canvas, this, r.left, r.top, r.width, r.height);
        }
        canvas.restoreToCount(saved);
    }

    /** Where in this node a draw modifier paints, found when its box is placed. */
    static final class DrawRecord {
        final Modifier.Draw draw;
        int left, top, width, height;

        DrawRecord(Modifier.Draw draw) {
            this.draw = draw;
        }

        void set(int left, int top, int width, int height) {
            this.left = left;
            this.top = top;
            this.width = width;
            this.height = height;
        }
    }

    /** A modifier step: intrinsic sizes pass through to what it wraps. */
    abstract static class Step implements Constraints {
        final Constraints inner;

        Step(Constraints inner) {
            this.inner = inner;
        }

        @Override
        public Object getParentData() {
            return null;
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
    }

    /** The node's own content: its policy over its children (stacked at the top left when it has none). */
    final class Content implements Constraints {
        @Override
        public MeasureOutcome measure(long c) {
            ArrayList<Constraints> children = new ArrayList<>();
            for (int i = 0; i < getChildCount(); i++) children.add(new ChildMeasurable(getChildAt(i)));
            Object p = policy;
            if (p instanceof MeasurePolicy) return outcome(((MeasurePolicy) p).measure(scope(), children, c));
            return outcome(BoxMeasurePolicy.TOP_START.measure(scope(), children, c));
        }

        @Override
        public Object getParentData() {
            return null;
        }

        private int intrinsic(boolean width, long c) {
            Placeable p = measure(c);
            return width ? p.width : p.height;
        }

        @Override
        public int minIntrinsicWidth(int h) {
            return intrinsic(true, ConstraintsUtil.create(0, ConstraintsUtil.INFINITY, 0, h));
        }

        /**
         * The max intrinsic width equals the min here, because both come from one measure with
         * unbounded width. A Compose measure policy answers each intrinsic on its own.
         */
        @Override
        public int maxIntrinsicWidth(int h) {
            return minIntrinsicWidth(h);
        }

        @Override
        public int minIntrinsicHeight(int w) {
            return intrinsic(false, ConstraintsUtil.create(0, w, 0, ConstraintsUtil.INFINITY));
        }

        @Override
        public int maxIntrinsicHeight(int w) {
            return minIntrinsicHeight(w);
        }
    }
}
