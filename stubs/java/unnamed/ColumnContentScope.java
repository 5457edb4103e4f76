// Stand-in for the Compose foundation: ColumnScope under this name (RowScopeImpl).
package unnamed;

public interface ColumnContentScope {
}
