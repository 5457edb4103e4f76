package unnamed;

import app.norbevik.R;

/**
 * The actions on a member of a series (SeasonListContent): remove it from the series, and expand
 * a show into its seasons or collapse a season back into its show.
 */
public final class SeriesMemberActions implements ComposableFunction {
    public final LibraryItem member;
    public final MediaActions actions;
    public final LibraryItem series;
    public final boolean locked;

    public SeriesMemberActions(LibraryItem member, MediaActions actions, LibraryItem series, boolean locked) {
        this.member = member;
        this.actions = actions;
        this.series = series;
        this.locked = locked;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        ComposerImpl c = (ComposerImpl) composer;
        boolean enabled = !this.locked;
        LibraryItem member = this.member;
        ItemViews.button(c, Material.TEXT, ItemViews.str(c, R.string.structure_remove), new VisibilityAction(this.actions, this.series, member, (byte) 0), enabled);
        ItemViews.when(c, 1, member.kind == MediaType.SHOW || member.kind == MediaType.SEASON, c2 -> ItemViews.button(c2, Material.TEXT,
                ItemViews.str(c2, member.kind == MediaType.SHOW ? R.string.structure_expand : R.string.structure_collapse),
                new VisibilityAction(this.actions, this.series, member, (byte) 1), enabled));
        return Unit.INSTANCE;
    }
}
