// Stand-in for the Compose foundation: a lazy-grid cell's row and column (focus search reads them).
package unnamed;

public final class GridCell {
    public final int row;
    public final int column;

    public GridCell(int row, int column) {
        this.row = row;
        this.column = column;
    }
}
