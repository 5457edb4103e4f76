// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public interface m3 {
    Object e = BiasAlignment.TopStart;

    pr y = NodeSetters.MEASURE_POLICY;

    pr x = NodeSetters.LOCALS;

    pr z = NodeSetters.KEY_HASH;

    pr w = NodeSetters.MODIFIER;

    Object q = BiasAlignment.Start;

    kh s = BiasAlignment.CenterVertically;

    Object n = BiasAlignment.Top;
}
