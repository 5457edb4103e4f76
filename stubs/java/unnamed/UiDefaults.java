// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public interface UiDefaults {
    NodeSetter setModifier = NodeSetters.MODIFIER;

    NodeSetter setCompositeKeyHash = NodeSetters.KEY_HASH;

    NodeSetter setLocalMap = NodeSetters.LOCALS;

    NodeSetter setMeasurePolicy = NodeSetters.MEASURE_POLICY;

    HorizontalAlignment alignStart = BiasAlignment.Start;

    VerticalAlignment alignCenterVertically = BiasAlignment.CenterVertically;

    Object alignBottom = BiasAlignment.Bottom;

    Object alignCenterHorizontally = BiasAlignment.CenterHorizontally;

    Object alignTop = BiasAlignment.Top;
}
