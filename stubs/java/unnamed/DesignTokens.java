// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public interface DesignTokens {
    Alignment CenterAlignment = BiasAlignment.CenterHorizontally;

    Setter SetMeasurePolicy = NodeSetters.MEASURE_POLICY;

    Setter SetDensity = NodeSetters.LOCALS;

    Setter SetCompositeKeyHash = NodeSetters.KEY_HASH;

    Setter SetModifier = NodeSetters.MODIFIER;

    Arrangement CenterArrangement = SpacedArrangement.Center;

    Object ColumnArrangement = SpacedArrangement.Start;
}
