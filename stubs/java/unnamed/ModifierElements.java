// Stand-in for the Compose UI: the modifier elements the node View reads (size, padding, background, click ...).
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import java.util.Arrays;
import java.util.Objects;

/** Values are in dp; colors are packed longs (see Nodes). Each element is plain, comparable data. */
public final class ModifierElements {
    private ModifierElements() {
    }

    /** modifier (any of its names, null for none) then element. */
    public static Modifier on(Object modifier, Object element) {
        return (modifier instanceof Modifier ? (Modifier) modifier : Modifier.INSTANCE).then(Modifier.of(element));
    }

    /** padding with a default mask: each set bit 0..3 leaves start, top, end, bottom at 0. */
    public static Modifier padding(Object modifier, float start, float top, float end, float bottom, int mask) {
        return on(modifier, new Padding((mask & 1) != 0 ? 0 : start, (mask & 2) != 0 ? 0 : top, (mask & 4) != 0 ? 0 : end, (mask & 8) != 0 ? 0 : bottom));
    }

    public abstract static class Data {
        abstract Object[] fields();

        @Override
        public boolean equals(Object o) {
            return o != null && o.getClass() == getClass() && Arrays.equals(fields(), ((Data) o).fields());
        }

        @Override
        public int hashCode() {
            return getClass().hashCode() * 31 + Arrays.hashCode(fields());
        }
    }

    /** Padding: start, top, end, bottom. */
    public static final class Padding extends Data implements Modifier.Layout {
        final float start, top, end, bottom;

        public Padding(float start, float top, float end, float bottom) {
            this.start = start;
            this.top = top;
            this.end = end;
            this.bottom = bottom;
        }

        @Override
        Object[] fields() {
            return new Object[] {start, top, end, bottom};
        }

        @Override
        public Placeable measure(MeasureScopeImpl scope, Constraints inner, long c) {
            // The scope's layout direction is never read, so start always lands on the left and
            // end on the right; Compose's padding mirrors start and end in a right-to-left layout.
            int l = scope.roundToPx(start), t = scope.roundToPx(top), r = scope.roundToPx(end), b = scope.roundToPx(bottom);
            Placeable p = inner.measure(ConstraintsUtil.offset(c, l + r, t + b));
            return Placeable.around(p, ConstraintsUtil.constrainWidth(c, p.width + l + r), ConstraintsUtil.constrainHeight(c, p.height + t + b), l, t);
        }
    }

    /**
     * Size bounds in dp (NaN = not set): min/max width and height. enforce keeps them within the
     * incoming constraints (as size does; requiredSize does not).
     */
    public static final class Size extends Data implements Modifier.Layout {
        final float minWidth, maxWidth, minHeight, maxHeight;
        final boolean enforce;

        public Size(float minWidth, float maxWidth, float minHeight, float maxHeight, boolean enforce) {
            this.minWidth = minWidth;
            this.maxWidth = maxWidth;
            this.minHeight = minHeight;
            this.maxHeight = maxHeight;
            this.enforce = enforce;
        }

        public static Size exact(float width, float height) {
            return new Size(width, width, height, height, true);
        }

        @Override
        Object[] fields() {
            return new Object[] {minWidth, maxWidth, minHeight, maxHeight, enforce};
        }

        private static int px(MeasureScopeImpl s, float dp, int unset) {
            return Float.isNaN(dp) ? unset : Float.isInfinite(dp) ? ConstraintsUtil.INFINITY : Math.max(0, s.roundToPx(dp));
        }

        @Override
        public Placeable measure(MeasureScopeImpl s, Constraints inner, long c) {
            int minW = px(s, minWidth, -1), maxW = px(s, maxWidth, -1), minH = px(s, minHeight, -1), maxH = px(s, maxHeight, -1);
            long target = ConstraintsUtil.create(minW < 0 ? (maxW >= 0 ? Math.min(ConstraintsUtil.minWidth(c), maxW) : ConstraintsUtil.minWidth(c)) : minW,
                    maxW < 0 ? (minW >= 0 ? Math.max(ConstraintsUtil.maxWidth(c), minW) : ConstraintsUtil.maxWidth(c)) : maxW,
                    minH < 0 ? (maxH >= 0 ? Math.min(ConstraintsUtil.minHeight(c), maxH) : ConstraintsUtil.minHeight(c)) : minH,
                    maxH < 0 ? (minH >= 0 ? Math.max(ConstraintsUtil.maxHeight(c), minH) : ConstraintsUtil.maxHeight(c)) : maxH);
            if (enforce) target = ConstraintsUtil.constrain(c, target);
            Placeable p = inner.measure(target);
            int w = enforce ? ConstraintsUtil.constrainWidth(c, p.width) : p.width, h = enforce ? ConstraintsUtil.constrainHeight(c, p.height) : p.height;
            return Placeable.around(p, w, h, (w - p.width) / 2, (h - p.height) / 2);
        }
    }

    /** fillMaxWidth/Height/Size: the given fraction of the bounded maximum. */
    public static final class Fill extends Data implements Modifier.Layout {
        final boolean width, height;
        final float fraction;

        public Fill(boolean width, boolean height, float fraction) {
            this.width = width;
            this.height = height;
            this.fraction = fraction;
        }

        @Override
        Object[] fields() {
            return new Object[] {width, height, fraction};
        }

        @Override
        public Placeable measure(MeasureScopeImpl s, Constraints inner, long c) {
            int minW = ConstraintsUtil.minWidth(c), maxW = ConstraintsUtil.maxWidth(c), minH = ConstraintsUtil.minHeight(c), maxH = ConstraintsUtil.maxHeight(c);
            if (width && maxW != ConstraintsUtil.INFINITY) minW = maxW = Math.max(minW, Math.round(maxW * fraction));
            if (height && maxH != ConstraintsUtil.INFINITY) minH = maxH = Math.max(minH, Math.round(maxH * fraction));
            Placeable p = inner.measure(ConstraintsUtil.create(minW, maxW, minH, maxH));
            return Placeable.around(p, p.width, p.height, 0, 0);
        }
    }

    /** Moves the content by x, y dp (or by a packed pixel offset a function returns). */
    public static final class Offset extends Data implements Modifier.Layout {
        final float x, y;
        final Object pixels;

        public Offset(float x, float y, Object pixels) {
            this.x = x;
            this.y = y;
            this.pixels = pixels;
        }

        @Override
        Object[] fields() {
            return new Object[] {x, y, pixels};
        }

        @Override
        public Placeable measure(MeasureScopeImpl s, Constraints inner, long c) {
            Placeable p = inner.measure(c);
            // The x shift here always moves right, whatever the layout direction, and the pixel
            // function is called while measuring; Compose's offset mirrors x in a right-to-left
            // layout and reads its offset function during placement.
            int dx = s.roundToPx(x), dy = s.roundToPx(y);
            if (pixels != null) {
                Object o = Callback.call(pixels, s);
                if (o instanceof Long) {
                    dx = (int) ((Long) o >> 32);
                    dy = (int) (long) (Long) o;
                }
            }
            return Placeable.around(p, p.width, p.height, dx, dy);
        }
    }

    /** Row/Column weight, read by the parent's policy. */
    public static final class Weight extends Data implements Modifier.ParentData {
        public final float weight;
        public final boolean fill;

        public Weight(float weight, boolean fill) {
            this.weight = weight;
            this.fill = fill;
        }

        @Override
        Object[] fields() {
            return new Object[] {weight, fill};
        }

        @Override
        public Object parentData(MeasureScope scope, Object inner) {
            // Any weight is accepted, including zero or negative ones, unlike Compose's Row and
            // Column weight modifiers, which throw unless the weight is greater than zero.
            return new LayoutData(inner).weight(this);
        }
    }

    /** Alignment of this child in a Box, Row or Column parent. */
    public static final class Align extends Data implements Modifier.ParentData {
        public final BiasAlignment alignment;

        public Align(BiasAlignment alignment) {
            this.alignment = alignment;
        }

        @Override
        Object[] fields() {
            return new Object[] {alignment};
        }

        @Override
        public Object parentData(MeasureScope scope, Object inner) {
            return new LayoutData(inner).align(alignment);
        }
    }

    /** What Box, Row and Column policies read from a child: weight and alignment. */
    public static final class LayoutData {
        public float weight;
        public boolean fill = true;
        public BiasAlignment alignment;

        LayoutData(Object inner) {
            if (inner instanceof LayoutData) {
                LayoutData d = (LayoutData) inner;
                weight = d.weight;
                fill = d.fill;
                alignment = d.alignment;
            } else if (inner instanceof BiasAlignment) alignment = (BiasAlignment) inner;
        }

        LayoutData weight(Weight w) {
            weight = w.weight;
            fill = w.fill;
            return this;
        }

        LayoutData align(BiasAlignment a) {
            alignment = a;
            return this;
        }

        public static float weightOf(Object data) {
            return data instanceof LayoutData ? ((LayoutData) data).weight : 0f;
        }

        public static BiasAlignment alignmentOf(Object data, BiasAlignment fallback) {
            if (data instanceof BiasAlignment) return (BiasAlignment) data;
            return data instanceof LayoutData && ((LayoutData) data).alignment != null ? ((LayoutData) data).alignment : fallback;
        }
    }

    /** Fills its box with a color (or a brush's paint) in the shape. */
    public static final class Background extends Data implements Modifier.Draw {
        final long color;
        final Object brush;
        final Object shape;
        final float alpha;

        public Background(long color, Object brush, Object shape, float alpha) {
            this.color = color;
            this.brush = brush;
            this.shape = shape;
            this.alpha = alpha;
        }

        @Override
        Object[] fields() {
            return new Object[] {color, brush, shape, alpha};
        }

        @Override
        public void draw(Canvas canvas, NodeView node, int left, int top, int width, int height) {
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(Nodes.argb(color));
            if (brush instanceof Brushes.Brush) ((Brushes.Brush) brush).applyTo(paint, width, height);
            if (alpha < 1f) paint.setAlpha(Math.round(paint.getAlpha() * alpha));
            fill(canvas, node, shape, left, top, width, height, paint);
        }
    }

    static void fill(Canvas canvas, NodeView node, Object shape, int left, int top, int width, int height, Paint paint) {
        Path path = Shape.of(shape).outline(width, height, node.scope().getDensity());
        canvas.save();
        canvas.translate(left, top);
        canvas.drawPath(path, paint);
        canvas.restore();
    }

    /** A stroke of width dp around its box, over the content. */
    public static final class Border extends Data implements Modifier.Draw {
        final float width;
        final long color;
        final Object brush;
        final Object shape;

        public Border(float width, long color, Object brush, Object shape) {
            this.width = width;
            this.color = color;
            this.brush = brush;
            this.shape = shape;
        }

        @Override
        Object[] fields() {
            return new Object[] {width, color, brush, shape};
        }

        @Override
        public boolean front() {
            return true;
        }

        @Override
        public void draw(Canvas canvas, NodeView node, int left, int top, int w, int h) {
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setStyle(Paint.Style.STROKE);
            float px = Math.max(1f, width * node.scope().getDensity());
            paint.setStrokeWidth(px);
            paint.setColor(Nodes.argb(color));
            if (brush instanceof Brushes.Brush) ((Brushes.Brush) brush).applyTo(paint, w, h);
            Path path = Shape.of(shape).outline(w - px, h - px, node.scope().getDensity());
            canvas.save();
            canvas.translate(left + px / 2, top + px / 2);
            canvas.drawPath(path, paint);
            canvas.restore();
        }
    }

    /** Clips what is drawn after it (children included) to the shape. */
    public static final class Clip extends Data implements Modifier.Draw {
        final Object shape;

        public Clip(Object shape) {
            this.shape = shape;
        }

        @Override
        Object[] fields() {
            return new Object[] {shape};
        }

        @Override
        public boolean clips() {
            return true;
        }

        @Override
        public void draw(Canvas canvas, NodeView node, int left, int top, int width, int height) {
            Path path = Shape.of(shape).outline(width, height, node.scope().getDensity());
            path.offset(left, top);
            canvas.clipPath(path);
        }
    }

    /** Runs a draw block on a DrawScope over its box; front blocks draw over the content. */
    public static final class DrawBlock extends Data implements Modifier.Draw {
        final Object block;
        final boolean front;

        public DrawBlock(Object block, boolean front) {
            this.block = block;
            this.front = front;
        }

        @Override
        Object[] fields() {
            return new Object[] {block, front};
        }

        @Override
        public boolean front() {
            return front;
        }

        @Override
        public void draw(Canvas canvas, NodeView node, int left, int top, int width, int height) {
            canvas.save();
            canvas.translate(left, top);
            Callback.call(block, new CanvasDrawScope(canvas, width, height, node.scope().getDensity(), node.scope().getFontScale()));
            canvas.restore();
        }
    }

    /** Alpha of the whole node. */
    public static final class Alpha extends Data implements Modifier.ViewSetup {
        final float alpha;

        public Alpha(float alpha) {
            this.alpha = alpha;
        }

        @Override
        Object[] fields() {
            return new Object[] {alpha};
        }

        @Override
        public void setUp(NodeView node) {
            node.setAlpha(node.getAlpha() * alpha);
        }
    }

    /** clickable and toggleable: a click listener that calls onClick (a Function0 or Function1 of the toggled value). */
    public static final class Clickable extends Data implements Modifier.ViewSetup {
        final boolean enabled;
        final Object onClick;
        final Object toggled;
        final String label;

        public Clickable(boolean enabled, Object onClick, Object toggled, String label) {
            this.enabled = enabled;
            this.onClick = onClick;
            this.toggled = toggled;
            this.label = label;
        }

        @Override
        Object[] fields() {
            return new Object[] {enabled, onClick, toggled, label};
        }

        @Override
        public void setUp(NodeView node) {
            node.setClickable(enabled);
            node.setEnabled(enabled);
            // label is stored and compared but never used, whereas Compose's clickable gives its
            // onClickLabel to the accessibility click action.
            if (!enabled || onClick == null) return;
            node.setOnClickListener(v -> {
                if (toggled instanceof Boolean) Callback.call(onClick, !(Boolean) toggled);
                else Callback.call(onClick);
            });
        }
    }

    /** Semantics: a content description and a test tag for finders. */
    public static final class Semantics extends Data implements Modifier.ViewSetup {
        final String description;
        final String tag;

        public Semantics(String description, String tag) {
            this.description = description;
            this.tag = tag;
        }

        @Override
        Object[] fields() {
            return new Object[] {description, tag};
        }

        @Override
        public void setUp(NodeView node) {
            if (description != null) node.setContentDescription(description);
            if (tag != null) node.setTag(tag);
        }
    }

    /** verticalScroll/horizontalScroll: content measured unbounded on the axis and moved by the state's offset. */
    public static final class Scroll extends Data implements Modifier.Layout {
        final ScrollValue state;
        final boolean vertical;

        public Scroll(ScrollValue state, boolean vertical) {
            this.state = state;
            this.vertical = vertical;
        }

        @Override
        Object[] fields() {
            return new Object[] {state, vertical};
        }

        @Override
        public Placeable measure(MeasureScopeImpl s, Constraints inner, long c) {
            long free = vertical ? ConstraintsUtil.create(ConstraintsUtil.minWidth(c), ConstraintsUtil.maxWidth(c), 0, ConstraintsUtil.INFINITY)
                    : ConstraintsUtil.create(0, ConstraintsUtil.INFINITY, ConstraintsUtil.minHeight(c), ConstraintsUtil.maxHeight(c));
            Placeable p = inner.measure(free);
            int w = ConstraintsUtil.constrainWidth(c, p.width), h = ConstraintsUtil.constrainHeight(c, p.height);
            int max = Math.max(0, vertical ? p.height - h : p.width - w);
            int value = state == null ? 0 : state.clamp(max);
            return Placeable.around(p, w, h, vertical ? 0 : -value, vertical ? -value : 0);
        }
    }

    /** A scroll position in pixels, clamped to what the content allows. */
    public static class ScrollValue {
        private int value;
        private int max = Integer.MAX_VALUE;

        public int getValue() {
            return value;
        }

        public int getMaxValue() {
            return max;
        }

        int clamp(int max) {
            this.max = max;
            if (value > max) value = max;
            return value;
        }

        public float scrollBy(float delta) {
            int old = value;
            value = Math.max(0, Math.min(max, Math.round(value + delta)));
            if (old != value) Recomposer.invalidate();
            return value - old;
        }

        public void scrollTo(int to) {
            scrollBy(to - value);
        }
    }

    static boolean same(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
