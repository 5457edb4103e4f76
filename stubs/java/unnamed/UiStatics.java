// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public interface UiStatics {
    ColumnAlignment HORIZONTAL_START = BiasAlignment.Start;

    NodeSetter SET_MEASURE_POLICY = NodeSetters.MEASURE_POLICY;

    NodeSetter SET_LOCALS = NodeSetters.LOCALS;

    NodeSetter SET_KEY_HASH = NodeSetters.KEY_HASH;

    NodeSetter SET_MODIFIER = NodeSetters.MODIFIER;

    Object VERTICAL_CENTER = BiasAlignment.CenterVertically;

    Object VERTICAL_TOP = BiasAlignment.Top;
}
