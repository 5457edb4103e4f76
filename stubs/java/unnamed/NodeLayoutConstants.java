// Stand-in for the Compose runtime/UI: the layout node's setters and alignments (compile-level; members no job reaches throw).
package unnamed;

public interface NodeLayoutConstants {
    Object topStart = BiasAlignment.TopStart;

    NodeSetterRef setMeasurePolicy = NodeSetters.MEASURE_POLICY;

    NodeSetterRef setLocals = NodeSetters.LOCALS;

    NodeSetterRef setKeyHash = NodeSetters.KEY_HASH;

    NodeSetterRef setModifier = NodeSetters.MODIFIER;

    Object start = BiasAlignment.Start;

    VerticalAlignment centerVertically = BiasAlignment.CenterVertically;

    Object top = BiasAlignment.Top;
}
