/*
 * Draws one of three detail-page rows, chosen by kind. The public constructors store their
 * arguments in the shared fields first, second and flag. invoke casts those fields back to the
 * types its case expects.
 */
package unnamed;

import app.norbevik.R;

/**
 * Rows of the detail page around the item (SeriesFooterContent), told apart by kind: 3 the
 * placeholder while the item loads, 4 the item's failed read with a retry, 5 the header of the
 * children of a show, season or series with the ways to add to them.
 */
public final class DetailRowContent implements ComposableFunction {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final boolean flag;

    /**
     * Stores state as first and posters as second. Case 4 reads these fields as ErrorCode and
     * MediaItemViewModel, and the default case reads them as LibraryItem and MediaActions. Kind 3
     * reads no field at all.
     */
    public DetailRowContent(boolean isDetailOpen, ClickCallback posters, ContentState state, byte kind) {
        this(state, posters, isDetailOpen, kind);
    }

    public DetailRowContent(ErrorCode status, boolean locked, MediaItemViewModel viewModel, byte kind) {
        this(status, viewModel, locked, kind);
    }

    public DetailRowContent(LibraryItem item, MediaActions actions, boolean locked, byte kind) {
        // The Object cast selects the private constructor. Without it, this call would resolve to
        // this same constructor.
        this((Object) item, actions, locked, kind);
    }

    /**
     * All three public forms come through here. flag holds the locked or detail-open value, and
     * the cases enable their controls only when it is false.
     */
    private DetailRowContent(Object first, Object second, boolean flag, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.flag = flag;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        ComposerImpl c = (ComposerImpl) composer;
        // Any kind other than 3 or 4 falls to the default case, which casts first and second to
        // the item form.
        switch (this.kind) {
            case 3:
                ProgressIndicators.linear(SizeModifiers.fillMaxWidth(null, 1f), 0L, 0L, 0, 0f, c, 6);
                break;
            case 4: {
                MediaItemViewModel viewModel = (MediaItemViewModel) this.second;
                // The retry action is bound to this view model's retryDetail, and the negated flag
                // goes in as the second argument.
                ItemViews.renderRetry((ErrorCode) this.first, !this.flag, ItemViews.run(viewModel::retryDetail), c, 0);
                break;
            }
            default: {
                LibraryItem item = (LibraryItem) this.first;
                MediaActions actions = (MediaActions) this.second;
                boolean enabled = !this.flag;
                MediaType kind = item.kind;
                ItemViews.row(c, c2 -> {
                    // Picks the kind of children. A SHOW gives SEASON and a SEASON gives EPISODE;
                    // every other kind, SERIES included, gives SERIES.
                    MediaType children = kind == MediaType.SHOW ? MediaType.SEASON : kind == MediaType.SEASON ? MediaType.EPISODE : MediaType.SERIES;
                    Material.box(c2, SizeModifiers.weight(null, 1f), BiasAlignment.CenterStart,
                            c3 -> ItemViews.text(c3, SyncConflictUtils.labelForTab(children, (ComposerImpl) c3), NodeUtils.themeOf(c3).titleMedium, Nodes.UNSPECIFIED_COLOR));
                    // The keys 20 and 22 keep the two conditional groups apart. The add button
                    // appears for every kind except SERIES, and is labelled add season only for
                    // SHOW.
                    ItemViews.when(c2, 20, kind != MediaType.SERIES, c3 -> ItemViews.button(c3, Material.TONAL,
                            ItemViews.str(c3, kind == MediaType.SHOW ? R.string.detail_add_season : R.string.detail_add_episode),
                            ItemViews.run(() -> actions.create.invoke(children, item.itemId)), enabled));
                    // A series gets reorder and add member instead of the add button. Both call
                    // structure with the item and a null third argument.
                    ItemViews.when(c2, 22, kind == MediaType.SERIES, c3 -> {
                        ItemViews.button(c3, Material.TEXT, ItemViews.str(c3, R.string.structure_reorder), ItemViews.run(() -> actions.structure.invoke(item, ActionType.REORDER, null)), enabled);
                        ItemViews.button(c3, Material.TONAL, ItemViews.str(c3, R.string.structure_add_member), ItemViews.run(() -> actions.structure.invoke(item, ActionType.ADD, null)), enabled);
                    });
                });
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
