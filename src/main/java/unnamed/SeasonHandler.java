package unnamed;

/** Opens the show (kind 1) or the season (kind 0) an item belongs to on the detail page. */
public final class SeasonHandler implements Computable {
    public final MediaItemViewModel viewModel;
    public final String itemId;
    public final byte kind;

    public SeasonHandler(MediaItemViewModel viewModel, String itemId, byte kind) {
        this.viewModel = viewModel;
        this.itemId = itemId;
        this.kind = kind;
    }

    @Override
    public Object compute() {
        this.viewModel.open(this.itemId, this.kind == 1 ? MediaType.SHOW : MediaType.SEASON);
        return Unit.INSTANCE;
    }
}
