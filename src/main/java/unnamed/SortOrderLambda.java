package unnamed;

import app.norbevik.R;

/** Labels by kind: 22 a sort order's name (the library list's sort menu), 29 the edit dialog's title field (optional for a season or an episode). */
public final class SortOrderLambda implements SuspendFunction2 {
    public final Object value;
    public final byte kind;

    public SortOrderLambda(Object value, byte kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        if (this.kind == 22) {
            Material.text(composer, ((ComposerImpl) composer).context().getString(ObjectUtils.sortName((ShowSortOrder) this.value)), null, Nodes.UNSPECIFIED_COLOR, null);
            return Unit.INSTANCE;
        }
        if (this.kind != 29) throw new UnsupportedOperationException("SortOrderLambda kind " + this.kind);
        MediaDraft draft = (MediaDraft) this.value;
        Material.text(composer, ItemViews.str(composer, draft.isSeasonOrEpisode() ? R.string.edit_field_title_optional : R.string.edit_field_title), null, Nodes.UNSPECIFIED_COLOR, null);
        return Unit.INSTANCE;
    }
}
