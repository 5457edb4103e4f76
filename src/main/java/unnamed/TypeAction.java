package unnamed;

/** Shows every kind of title in the library list (kind 0). */
public final class TypeAction implements Computable {
    public final MediaItemViewModel viewModel;
    public final byte kind;

    public TypeAction(MediaItemViewModel viewModel, byte kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        viewModel.setSelectedOption(null);
        return Unit.INSTANCE;
    }
}
