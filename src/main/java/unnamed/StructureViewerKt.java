package unnamed;

import app.norbevik.R;

/**
 * The structure editor (ListState) as a dialog over ScreenContent's default section: reorder a
 * show's, season's or series' entries, add an item to a series, remove a member, expand a show
 * member into its seasons or collapse them back. Adding confirms on the picked item itself.
 */
public final class StructureViewerKt {
    private StructureViewerKt() {
    }

    public static void StructureViewer(ListState state, ListViewModel viewModel, Object composer, int changed) {
        ComposerImpl c = (ComposerImpl) composer;
        boolean busy = (Boolean) viewModel.busy.getValue();
        int[] titles = {R.string.structure_reorder, R.string.structure_add_member, R.string.structure_remove, R.string.structure_expand, R.string.structure_collapse};
        // The entry moved last, which the list keeps marked.
        ObservableState moved = ItemViews.remember(c, null);
        Callback content = Callback.remember(-102, new ScreenContent((byte) 4, state, viewModel, moved, !busy), c);
        SyncConflictUtils.renderValueField(ItemViews.str(c, titles[state.mode.ordinal()]), busy, true, ItemViews.run(viewModel::cancel),
                state.mode == ActionType.ADD ? null : ItemViews.run(viewModel::apply), content, c, 0, 0);
    }
}
