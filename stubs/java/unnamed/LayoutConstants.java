// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public interface LayoutConstants {
    Object topStart = BiasAlignment.TopStart;

    NodeSetters setMeasureRule = NodeSetters.MEASURE_POLICY;

    NodeSetters setLocals = NodeSetters.LOCALS;

    NodeSetters setKeyHash = NodeSetters.KEY_HASH;

    NodeSetters setModifier = NodeSetters.MODIFIER;

    Object start = BiasAlignment.Start;
}
