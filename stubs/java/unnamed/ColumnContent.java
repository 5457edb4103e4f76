// Stand-in for Compose Material3: the ColumnScope instance under this name.
package unnamed;

public interface ColumnContent {
    RowScopeImpl instance = RowScopeImpl.INSTANCE;
}
