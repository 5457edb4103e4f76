package unnamed;

import app.norbevik.R;

/**
 * Button and chip labels of the detail page, told apart by kind: 0 the show an item belongs to,
 * 1 the season of an episode, 2 the watch button.
 */
public final class ItemLabel implements ComposableFunction {
    public final LibraryItem item;
    public final byte kind;

    public ItemLabel(LibraryItem item, byte kind) {
        this.item = item;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        LibraryItem item = this.item;
        String text;
        switch (this.kind) {
            case 0:
                text = item.showTitle != null ? item.showTitle : ItemViews.labelFor(MediaType.SHOW, composer);
                break;
            case 1:
                text = item.seasonNumber != null ? ItemViews.str(composer, R.string.item_season, item.seasonNumber) : ItemViews.labelFor(MediaType.SEASON, composer);
                break;
            default:
                text = ItemViews.str(composer, R.string.detail_watched_now);
                break;
        }
        Material.text(composer, text, null, Nodes.UNSPECIFIED_COLOR, null);
        return Unit.INSTANCE;
    }
}
