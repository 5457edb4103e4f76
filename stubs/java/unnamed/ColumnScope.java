// Stand-in for the Compose foundation: a name of the layout content receiver (RowScopeImpl).
package unnamed;

public interface ColumnScope {
}
