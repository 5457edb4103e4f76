// Stand-in for the Compose foundation: a content receiver (RowScopeImpl).
package unnamed;

public interface ContentScope {
}
