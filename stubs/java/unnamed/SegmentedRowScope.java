// Stand-in for the Compose Material3: SingleChoiceSegmentedButtonRowScope (RowScopeImpl).
package unnamed;

public interface SegmentedRowScope {
}
