// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public interface Layout {
    Object top = BiasAlignment.Top;

    /** SetMeasurePolicy (ConnectedAppContent hands it the column policy). */
    NodeSetters setPainter = NodeSetters.MEASURE_POLICY;

    NodeSetters setLocals = NodeSetters.LOCALS;

    NodeSetters setKeyHash = NodeSetters.KEY_HASH;

    NodeSetters setModifier = NodeSetters.MODIFIER;

    NodeKey endKey = null;

    static void render(Object p0, boolean p1, Object p2, Object p3, Object p4, Object p5, Object p6, int p7) {
        throw new UnsupportedOperationException();
    }
}
