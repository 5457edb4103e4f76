// Stand-in for the Compose runtime/UI: the layout node's setters and alignments (compile-level; members no job reaches throw).
package unnamed;

public interface NodeLayoutConstants {
    Object topStart = BiasAlignment.TopStart;

    pr setMeasurePolicy = NodeSetters.MEASURE_POLICY;

    pr setLocals = NodeSetters.LOCALS;

    pr setKeyHash = NodeSetters.KEY_HASH;

    pr setModifier = NodeSetters.MODIFIER;

    Object start = BiasAlignment.Start;

    VerticalAlignment centerVertically = BiasAlignment.CenterVertically;

    Object top = BiasAlignment.Top;
}
