// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public interface LayoutDefaults {
    Object COLUMN_ALIGNMENT = BiasAlignment.CenterHorizontally;

    NodeSetter SET_MEASURE_POLICY = NodeSetters.MEASURE_POLICY;

    NodeSetter SET_LOCALS = NodeSetters.LOCALS;

    NodeSetter SET_KEY_HASH = NodeSetters.KEY_HASH;

    NodeSetter SET_MODIFIER = NodeSetters.MODIFIER;

    RowAlignmentValue ROW_ALIGNMENT = BiasAlignment.CenterVertically;

    AlignmentValue BUTTON_ALIGNMENT = BiasAlignment.Center;
}
