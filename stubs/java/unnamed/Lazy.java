// Stand-in for the Compose foundation's lazy layouts: LazyColumn, LazyRow and the lazy grids as plain columns, rows and grids that compose every item.
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Every item that the content block declares is composed and measured up front inside an ordinary
 * scrolling column, row or grid. Compose's LazyColumn, LazyRow and LazyVerticalGrid compose only
 * the items in view, and this stub's LazyListState keeps no visible window.
 */
public final class Lazy {
    private Lazy() {
    }

    /** The items a LazyListScope block declares, in order. */
    static final class Items implements LazyListScope {
        final ArrayList<Object[]> intervals = new ArrayList<>();

        @Override
        public void items(int count, Object key, Object contentType, Object itemContent) {
            intervals.add(new Object[] {count, key, itemContent, true});
        }

        @Override
        public void item(Object key, Object contentType, Object content) {
            intervals.add(new Object[] {1, key, content, false});
        }

        void compose(ComposerImpl c) {
            int index = 0;
            for (Object[] in : intervals) {
                int count = (Integer) in[0];
                for (int i = 0; i < count; i++, index++) {
                    Object key = in[1] == null ? null : (Boolean) in[3] ? Callback.call(in[1], i) : in[1];
                    c.startReplaceGroup(key != null ? key.hashCode() : index);
                    if ((Boolean) in[3]) Callback.call(in[2], RowScopeImpl.INSTANCE, i, c, 0);
                    else Material.slot(in[2], RowScopeImpl.INSTANCE, c);
                    c.endGroup(false);
                }
            }
        }
    }

    /** The remembered state of a lazy layout at this call site (rememberLazyListState). */
    public static LazyListState rememberState(Object composer) {
        ComposerImpl c = (ComposerImpl) composer;
        Object r = c.rememberedValue();
        if (!(r instanceof LazyListState)) {
            r = new LazyListState();
            c.updateRememberedValue(r);
        }
        return (LazyListState) r;
    }

    static Items declare(Object content) {
        Items items = new Items();
        Callback.call(content, items);
        return items;
    }

    /**
     * LazyColumn (vertical) or LazyRow: content (a function of the LazyListScope) declares the
     * items; all are composed in a column or row scrolled by state, padded by contentPadding.
     */
    public static void list(Object composer, boolean vertical, Object modifier, Object state, Object contentPadding, Object arrangement, Object alignment, Object content) {
        ComposerImpl c = (ComposerImpl) composer;
        ModifierElements.ScrollValue s = state instanceof ModifierElements.ScrollValue ? (ModifierElements.ScrollValue) state : rememberState(c);
        Modifier m = Material.mod(modifier).then(Modifier.of(new ModifierElements.Scroll(s, vertical)));
        if (contentPadding instanceof PaddingValues) m = m.then(Modifier.of(((PaddingValues) contentPadding).element()));
        Items items = declare(content);
        Nodes.layout(c, RowColumnPolicy.of(!vertical, arrangement, alignment), m, (Material.Body) items::compose);
    }

    /** LazyVerticalGrid: items in rows of columns cells (or as many minSize dp cells as fit when columns is 0). */
    public static void grid(Object composer, int columns, float minSize, Object modifier, Object state, Object contentPadding, float spacing, Object content) {
        ComposerImpl c = (ComposerImpl) composer;
        ModifierElements.ScrollValue s = state instanceof ModifierElements.ScrollValue ? (ModifierElements.ScrollValue) state : rememberState(c);
        Modifier m = Material.mod(modifier).then(Modifier.of(new ModifierElements.Scroll(s, true)));
        if (contentPadding instanceof PaddingValues) m = m.then(Modifier.of(((PaddingValues) contentPadding).element()));
        Items items = declare(content);
        // GridPolicy measures and places every cell. LazyVerticalGrid lays out only the rows that
        // are visible.
        Nodes.layout(c, new GridPolicy(columns, minSize, spacing), m, (Material.Body) items::compose);
    }

    /** Rows of equal cells: each row as high as its highest cell. */
    static final class GridPolicy implements MeasurePolicy {
        final int columns;
        final float minSize, spacing;

        GridPolicy(int columns, float minSize, float spacing) {
            this.columns = columns;
            this.minSize = minSize;
            this.spacing = spacing;
        }

        @Override
        public Placeable measure(FlowCollector scope, List measurables, long c) {
            int w = ConstraintsUtil.maxWidth(c);
            int gap = scope.roundToPx(spacing);
            int n = columns > 0 ? columns : Math.max(1, (w + gap) / Math.max(1, scope.roundToPx(minSize) + gap));
            int cell = Math.max(0, (w - gap * (n - 1)) / n);
            Placeable[] ps = new Placeable[measurables.size()];
            int[] ys = new int[ps.length];
            int y = 0, rowHeight = 0;
            for (int i = 0; i < ps.length; i++) {
                if (i % n == 0 && i > 0) {
                    y += rowHeight + gap;
                    rowHeight = 0;
                }
                ps[i] = ((Constraints) measurables.get(i)).measure(ConstraintsUtil.create(cell, cell, 0, ConstraintsUtil.INFINITY));
                ys[i] = y;
                rowHeight = Math.max(rowHeight, ps[i].height);
            }
            int height = ConstraintsUtil.constrainHeight(c, y + rowHeight);
            return scope.layout(w, height, null, (kotlin.jvm.functions.Function1<Object, Object>) sc -> {
                for (int i = 0; i < ps.length; i++) ((PlacementScope) sc).place(ps[i], i % n * (cell + gap), ys[i]);
                return kotlin.Unit.INSTANCE;
            });
        }
    }
}
