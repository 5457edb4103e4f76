// Stand-in for Compose UI: ColumnScope under this name (RowScopeImpl is every scope).
package unnamed;

public interface ComposeScope {
}
