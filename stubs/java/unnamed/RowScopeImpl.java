// Stand-in for the Compose foundation: the one receiver of Row and Column content (its weight and align come through modifiers).
package unnamed;

public final class RowScopeImpl implements ComposeScope, RowContentScope, RowScope, ColumnScope, BoxScope, ChipRowScope, SegmentedRowScope, ContentScope, SectionScope, ColumnContentScope, SheetScope, LazyItemScope {
    public static final RowScopeImpl INSTANCE = new RowScopeImpl();

    private RowScopeImpl() {
    }
}
