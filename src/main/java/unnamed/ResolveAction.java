/*
 * Each entry becomes one lazy list item built from the ListState. Taps go to the ListViewModel: a
 * row tap selects its entry, and Up or Down first records the entry in the moved state, then asks
 * the view model to move it.
 */
package unnamed;

import app.norbevik.R;

/**
 * The structure editor's list (kind 2): to reorder, each entry with Up and Down (seasons numbered
 * 0 stay put), the one moved last marked; to add, the candidates, a tap picks one. A further
 * page loads on request.
 */
public final class ResolveAction implements Action2 {
    public final byte kind;
    public final ListState state;
    public final ListViewModel viewModel;
    public final ModifierResolver moved;
    public final boolean enabled;

    public ResolveAction(byte kind, ListState state, ListViewModel viewModel, ModifierResolver moved, boolean enabled) {
        this.kind = kind;
        this.state = state;
        this.viewModel = viewModel;
        this.moved = moved;
        this.enabled = enabled;
    }

    @Override
    public Object invoke(Object scope) {
        LazyListScope list = (LazyListScope) scope;
        ListState state = this.state;
        boolean reorder = state.mode == ActionType.REORDER;
        // Any mode other than REORDER or ADD leaves the list without items.
        if (!reorder && state.mode != ActionType.ADD) return Unit.INSTANCE;
        ListViewModel viewModel = this.viewModel;
        // Rows and buttons are disabled while a load runs, and also when the action itself is
        // disabled.
        boolean enabled = this.enabled && !state.isLoading;
        for (LibraryItem entry : state.entries) {
            // In reorder mode the marked row is the one whose id matches moved. In add mode it is
            // the selected entry, and no row is marked while nothing is selected.
            boolean marked = reorder ? entry.itemId.equals(this.moved.getValue()) : state.selected != null && entry.itemId.equals(state.selected.itemId);
            // Items are keyed by itemId, so a row keeps its state when entries change places.
            list.item(entry.itemId, null, (Material.Body) c -> ItemViews.row(c, c2 -> {
                // The item row takes the remaining width. It is tappable only in add mode, so a
                // row cannot be picked while reordering.
                Material.box(c2, SizeModifiers.weight(null, 1f), BiasAlignment.CenterStart,
                        c3 -> ItemViews.itemRow(entry, enabled && !reorder, null, marked, ItemViews.run(() -> viewModel.setSelectedItem(entry)), c3, 0, 0));
                ItemViews.when(c2, 1, reorder, c3 -> {
                    ItemViews.button(c3, Material.TEXT, ItemViews.str(c3, R.string.structure_move_up), ItemViews.run(() -> move(entry, -1)), enabled);
                    ItemViews.button(c3, Material.TEXT, ItemViews.str(c3, R.string.structure_move_down), ItemViews.run(() -> move(entry, 1)), enabled);
                });
            }));
        }
        // The more button appears only while nextOffset is set and no load runs. Its enabled flag
        // is this.enabled, not the load-aware one.
        if (state.nextOffset != null && !state.isLoading) {
            list.item("more", null, (Material.Body) c -> ItemViews.button(c, Material.TEXT, ItemViews.str(c, R.string.browse_more), ItemViews.run(viewModel::loadMore), this.enabled));
        }
        return Unit.INSTANCE;
    }

    /**
     * The entry is stored as moved before the view model moves it, so the mark follows the row;
     * delta is -1 for Up and 1 for Down.
     */
    private void move(LibraryItem entry, int delta) {
        this.moved.setValue(entry.itemId);
        this.viewModel.moveItem(entry.itemId, delta);
    }
}
