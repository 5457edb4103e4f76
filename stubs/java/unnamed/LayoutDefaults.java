// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public interface LayoutDefaults {
    Object COLUMN_ALIGNMENT = new Object();

    NodeSetter SET_MEASURE_POLICY = null;

    NodeSetter SET_LOCALS = null;

    NodeSetter SET_KEY_HASH = null;

    NodeSetter SET_MODIFIER = null;

    RowAlignmentValue ROW_ALIGNMENT = null;

    AlignmentValue BUTTON_ALIGNMENT = null;
}
