package unnamed;

/** The structure editor's buttons, told apart by kind: 1 adds the picked item, 2 loads the entries again. */
public final class SetItemAction implements Computable {
    public final ListViewModel viewModel;
    public final byte kind;

    public SetItemAction(ListViewModel viewModel, byte kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object compute() {
        if (this.kind == 1) this.viewModel.apply();
        else ListViewModel.launchLoad(this.viewModel, 3);
        return Unit.INSTANCE;
    }
}
