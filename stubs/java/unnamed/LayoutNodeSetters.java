// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public interface LayoutNodeSetters {
    Object CENTER_VERTICAL = BiasAlignment.CenterVertically;

    NodeSetters SET_MEASURE_POLICY = NodeSetters.MEASURE_POLICY;

    NodeSetters SET_LOCAL_MAP = NodeSetters.LOCALS;

    NodeSetters SET_KEY_HASH = NodeSetters.KEY_HASH;

    NodeSetters SET_MODIFIER = NodeSetters.MODIFIER;
}
