// Stand-in for the Compose Material3 sheet content's receiver (ColumnScope).
package unnamed;

public interface SheetScope {
}
