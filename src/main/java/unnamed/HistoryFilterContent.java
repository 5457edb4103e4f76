/*
 * Draws the history filter button's text, with the number of active filters appended.
 */
package unnamed;

import app.norbevik.R;

/** The history filter button's label (kind 1): "Filters", with the number of filters set. */
public final class HistoryFilterContent implements Function2Ref {
    public final PagedState state;
    public final byte kind;

    public HistoryFilterContent(PagedState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object g(Object composer, Object changed) {
        ComposerImpl c = (ComposerImpl) composer;
        PagedState s = state;
        // Each non-null filter among item, event type, query and library adds one. With an event
        // type and a query set, set is 2 and " (2)" follows the label.
        int set = (s.item != null ? 1 : 0) + (s.eventType != null ? 1 : 0) + (s.query != null ? 1 : 0) + (s.libraryId != null ? 1 : 0);
        String label = c.context().getString(R.string.history_filters);
        // With no filters set, the bare label shows, never " (0)".
        Material.text(c, set == 0 ? label : label + " (" + set + ")", null, Nodes.UNSPECIFIED_COLOR, null);
        return Unit.INSTANCE;
    }
}
