/*
 * Draws the content of one of two cards, chosen by kind. Kind 0 builds the dashboard card from
 * dashboard, expanded and onToggle; kind 4 builds the progress card from details. Each constructor
 * sets the other card's fields to null or false.
 */
package unnamed;

/**
 * Kind 0: the home screen's dashboard card: how many titles of each kind, the watches, when the
 * last was, and the recently watched movies and shows (a tap opens one through onToggle; expanded:
 * the library waits, so they do not).
 */
public final class DetailsContent implements ComposableFunction, ComposableBody {
    public final boolean expanded;
    public final Action2 onToggle;
    public final Dashboard dashboard;
    /**
     * invoke handles only kinds 0 and 4, and any other kind throws UnsupportedOperationException.
     */
    public final byte kind;

    /** Kind 4: the progress card of a show or season on the detail page. */
    public final Details details;

    public DetailsContent(boolean expanded, Action2 onToggle, Dashboard dashboard, byte kind) {
        this.expanded = expanded;
        this.onToggle = onToggle;
        this.dashboard = dashboard;
        this.kind = kind;
        this.details = null;
    }

    public DetailsContent(Details details, byte kind) {
        this.expanded = false;
        this.onToggle = null;
        this.dashboard = null;
        this.kind = kind;
        this.details = details;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        if (this.kind == 0) {
            ComposerImpl c = (ComposerImpl) composer;
            Dashboard d = this.dashboard;
            android.content.Context context = c.context();
            StringBuilder counts = new StringBuilder();
            // Joins one label and count per kind with " · ", in the map's iteration order. For
            // example, counts of 3 and 2 give "label 3 · label 2".
            for (Object kind : d.counts.keySet()) {
                if (counts.length() > 0) counts.append(" · ");
                counts.append(SyncConflictUtils.labelForTab((MediaType) kind, c)).append(' ').append(d.counts.get(kind));
            }
            Material.column(c, Geometry.paddingAll(Modifier.INSTANCE, 16f), new SpacedArrangement(4f, null), null, c2 -> {
                Material.text(c2, context.getString(app.norbevik.R.string.dashboard_title), null, Nodes.UNSPECIFIED_COLOR, Material.type(c2).titleMedium);
                HistoryListContent.text(c2, counts.toString());
                // watchEvents is clamped to int only to choose the plural form, and the full value
                // is still formatted. For example, 3,000,000,000 selects the form for
                // Integer.MAX_VALUE.
                HistoryListContent.text(c2, context.getResources().getQuantityString(app.norbevik.R.plurals.dashboard_watches, (int) Math.min(d.watchEvents, Integer.MAX_VALUE), d.watchEvents, d.uniqueMovies, d.uniqueEpisodes));
                // Different group keys for the two branches let the composer tell a shown
                // last-watched line from an absent one.
                c2.startReplaceGroup(d.lastWatched != null ? 1 : 2);
                if (d.lastWatched != null) {
                    HistoryListContent.text(c2, context.getString(app.norbevik.R.string.dashboard_last_watched, android.text.format.DateUtils.getRelativeTimeSpanString(d.lastWatched)));
                }
                c2.endGroup(false);
                // Recent movies come before recent shows.
                for (Object o : concat(d.recentMovies, d.recentShows)) {
                    LibraryItem item = (LibraryItem) o;
                    // Keying each row by the item id's hash lets a row keep its composition state
                    // when the list changes order.
                    c2.startReplaceGroup(item.itemId.hashCode());
                    DayComposables.itemRow(item, !this.expanded, null, false, (Function0Ref) () -> this.onToggle.invoke(item), c2, 0);
                    c2.endGroup(false);
                }
            });
            return Unit.INSTANCE;
        }
        if (this.kind == 4) {
            Details d = this.details;
            ComposerImpl c = (ComposerImpl) composer;
            ItemViews.column(c, 8f, c2 -> {
                ItemViews.text(c2, ItemViews.str(c2, d.complete ? app.norbevik.R.string.detail_progress_complete : app.norbevik.R.string.detail_progress, d.watched, d.total, d.dropped),
                        NodeUtils.themeOf(c2).bodyMedium, Nodes.UNSPECIFIED_COLOR);
                // The fraction counts dropped episodes as done. For example, 3 watched and 1
                // dropped out of 8 give 0.5, and a total of 0 gives 0 instead of NaN.
                Material.progress(c2, SizeModifiers.fillMaxWidth(null, 1f), d.total == 0 ? 0f : (d.watched + d.dropped) / (float) d.total, Nodes.UNSPECIFIED_COLOR, Nodes.UNSPECIFIED_COLOR, false);
            });
            return Unit.INSTANCE;
        }
        throw new UnsupportedOperationException("screen content not written yet");
    }

    /**
     * Returns a new list holding first's elements, then second's, and leaves both inputs
     * unchanged.
     */
    static java.util.List<Object> concat(java.util.List<?> first, java.util.List<?> second) {
        java.util.ArrayList<Object> all = new java.util.ArrayList<>(first);
        all.addAll(second);
        return all;
    }
}
