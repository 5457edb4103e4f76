/*
 * Static helpers give the index just outside one end of a focus scope's items or a grid's cells;
 * the five public fields are mutable state neither helper touches.
 */
package unnamed;

public final class FocusIndexes {

    public int index;
    public boolean reversed;
    public int count;
    public float weight;
    public Object value;

    /**
     * Backward gives the last item's index + 1, otherwise the first item's index - 1: items
     * indexed 4 to 9 give 10 or 3. Kotlin's first and last throw on an empty list.
     */
    public static int adjacentIndex(FocusScope scope, boolean backward) {
        return backward
                ? ((FocusItem) kotlin.collections.CollectionsKt.last(scope.items)).index + 1
                : ((FocusItem) kotlin.collections.CollectionsKt.first(scope.items)).index - 1;
    }

    /**
     * Same rule on a grid's end cell, reading row for a Vertical grid and column otherwise.
     */
    public static int adjacentCellIndex(FocusGrid grid, boolean backward) {
        Orientation orientation = Orientation.Vertical;
        return backward
                ? (grid.orientation == orientation
                        ? ((GridCell) kotlin.collections.CollectionsKt.last(grid.rows)).row
                        : ((GridCell) kotlin.collections.CollectionsKt.last(grid.rows)).column) + 1
                : (grid.orientation == orientation
                        ? ((GridCell) kotlin.collections.CollectionsKt.first(grid.rows)).row
                        : ((GridCell) kotlin.collections.CollectionsKt.first(grid.rows)).column) - 1;
    }
}
