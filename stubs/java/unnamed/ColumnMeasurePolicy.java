// Stand-in for the Compose UI: a type name the first commit gives to layout values (policies, alignments, arrangements).
package unnamed;

public interface ColumnMeasurePolicy {
}
