/*
 * Draws the search field's trailing content from the current query. It shows a clear button only
 * while the query has text, and that button passes an empty string to the view model's search.
 */
package unnamed;

import app.norbevik.R;

/** The library search field's end (kind 22): a button that clears the search text, while there is one. */
public final class SearchContent implements Function2Ref {
    public final SelectionState state;
    public final MediaItemViewModel viewModel;
    public final byte kind;

    public SearchContent(SelectionState state, MediaItemViewModel viewModel, byte kind) {
        this.state = state;
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object g(Object composer, Object changed) {
        ComposerImpl c = (ComposerImpl) composer;
        boolean clear = !state.query.isEmpty();
        // Two group keys let the composer tell the shape with the button from the shape without
        // it. When the query empties or fills, the group is replaced instead of reusing mismatched
        // slots.
        c.startReplaceGroup(clear ? 2024848116 : 2024848117);
        if (clear) {
            Material.button(c, Material.TEXT, (kotlin.jvm.functions.Function0<Object>) () -> {
                viewModel.search("");
                return Unit.INSTANCE;
            }, null, true, null, null,
                    HistoryComposables.label(2024848118, R.string.history_clear_filter));
        }
        c.endGroup(false);
        return Unit.INSTANCE;
    }
}
