/*
 * Adds the rows of a media detail page to a lazy list scope each time invoke runs, in a fixed
 * order: a loading row while the item is loading and absent, a status row whenever status is set,
 * then the detail row for the item. For shows, seasons and series it further adds a header row,
 * one entry per child in state.children, and a footer wired to the view model's moreChildren.
 */
package unnamed;

import app.norbevik.R;

import java.util.List;

/** Builds the grid items of a browse detail page. */
public final class SeriesFooterContent implements Action2 {
    public final ContentState state;
    public final boolean isDetailOpen;
    public final ClickCallback onAction;
    public final boolean isCompact;
    public final MediaItemViewModel viewModel;
    public final MediaActions mediaActions;
    public final ModifierResolver modifierResolver;

    public SeriesFooterContent(ContentState contentState, boolean isDetailOpen, ClickCallback clickCallback, boolean isCompact, MediaItemViewModel mediaItemViewModel, MediaActions mediaActions, ModifierResolver modifierResolver) {
        this.state = contentState;
        this.isDetailOpen = isDetailOpen;
        this.onAction = clickCallback;
        this.isCompact = isCompact;
        this.viewModel = mediaItemViewModel;
        this.mediaActions = mediaActions;
        this.modifierResolver = modifierResolver;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyListScope scope = (LazyListScope) obj;
        ContentState state = this.state;
        LibraryItem series = state.item;
        boolean isDetailOpen = this.isDetailOpen;
        ClickCallback onAction = this.onAction;
        // The loading row appears only before the item arrives; once the item is set, the detail
        // row takes its place even if loading is still true.
        if (state.loading && series == null) {
            LazyListScope.item$default(scope, null, new Callback(939925395, true, new DetailRowContent(isDetailOpen, onAction, state, (byte) 3)), 3);
        }
        boolean isCompact = this.isCompact;
        MediaItemViewModel childLoader = this.viewModel;
        // The status row does not depend on the item, so it can appear alongside either the
        // loading row or the details.
        if (state.status != null) {
            LazyListScope.item$default(scope, null, new Callback(-1906655007, true, new DetailRowContent(state.status, isCompact, childLoader, (byte) 4)), 3);
        }
        if (series != null) {
            MediaActions mediaActions = this.mediaActions;
            MediaDetailContent detailContent = new MediaDetailContent(series, isDetailOpen, onAction, isCompact, state, mediaActions, childLoader, this.modifierResolver);
            LazyListScope.item$default(scope, null, new Callback(1335862328, true, detailContent), 3);
            List<MediaType> supportedTypes = kotlin.collections.ArraysKt.asList(new MediaType[]{MediaType.SHOW, MediaType.SEASON, MediaType.SERIES});
            MediaType selected = series.kind;
            // Other kinds get only the detail row, with no child list and no footer.
            if (supportedTypes.contains(selected)) {
                LazyListScope.item$default(scope, null, new Callback(1407852627, true, new DetailRowContent(series, mediaActions, isCompact, (byte) 5)), 3);
                List<LibraryItem> seasons = state.children.items;
                MediaJsonDecoder charPredicate = new MediaJsonDecoder((byte) 5);
                MediaJsonDecoder mediaJsonDecoder = new MediaJsonDecoder((byte) 0);
                scope.items(seasons.size(), new ListAccessor(charPredicate, seasons, (byte) 23), new ListAccessor(mediaJsonDecoder, seasons, (byte) 24), new Callback(802480018, true, new SeasonListContent(seasons, isCompact, onAction, isDetailOpen, childLoader, series, mediaActions)));
                Extras extras = state.children;
                boolean notCompact = !isCompact;
                // Footer actions need both an open detail and a non-null callback.
                boolean actionsEnabled = isDetailOpen && onAction != null;

                // The footer's load-more action is a reference to moreChildren on the same view
                // model, and it is also passed the browse_no_children string resource.
                scope.item("page-footer", "footer", new Callback(1433440186, true, new ChildrenFooterContent(extras, actionsEnabled, notCompact, new FunctionReferenceImpl(0, childLoader, MediaItemViewModel.class, "moreChildren", "moreChildren()V", 0, (byte) 14), R.string.browse_no_children)));
            }
        }
        return Unit.INSTANCE;
    }
}
