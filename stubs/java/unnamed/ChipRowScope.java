// Stand-in for the Compose foundation: a chip row's content receiver (RowScopeImpl).
package unnamed;

public interface ChipRowScope {
}
