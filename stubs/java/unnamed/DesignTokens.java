// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public interface DesignTokens {
    Alignment CenterAlignment = null;

    Setter SetMeasurePolicy = null;

    Setter SetDensity = null;

    Setter SetCompositeKeyHash = null;

    Setter SetModifier = null;

    Arrangement CenterArrangement = null;

    Object ColumnArrangement = new Object();
}
