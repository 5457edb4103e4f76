package unnamed;

/**
 * Click actions of the edit dialog and the structure editor, told apart by kind: 21 marks a
 * season's mapping to be removed on save (or not, again), 28 filters the editor's candidates by
 * a kind; and of the library list's menus: 15 adds a title of a kind, 16 sorts by an order (both
 * close their menu, third).
 */
public final class FlingStep implements Computable {
    public final Object first;
    public final Object second;
    public final Object third;
    public final byte kind;

    public FlingStep(Object first, Object second, Object third, byte kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public Object compute() {
        switch (this.kind) {
            case 21: {
                EpisodeFlags range = (EpisodeFlags) this.third;
                EpisodeFlags next = EpisodeFlags.copy(range, null, null, null, !range.clear, 392);
                return ((Action2) this.first).invoke(EpisodeUiState.copy((EpisodeUiState) this.second, null, null, null, null, null, next, null, 121));
            }
            case 15:
            case 16: {
                ((MutableStateHolder) this.third).setValue(Boolean.FALSE);
                ((Action2) this.first).invoke(this.second);
                return Unit.INSTANCE;
            }
            case 28: {
                ListState state = (ListState) this.second;
                ((ListViewModel) this.first).setFilter(state.filterQuery, (MediaType) this.third);
                return Unit.INSTANCE;
            }
            default:
                throw new UnsupportedOperationException("FlingStep kind " + this.kind);
        }
    }
}
