// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public class LayoutNode extends BaseModifier {
    public NodeType type;

    public LayoutNode(Object p0, Object p1, boolean p2, boolean p3, Object p4, Object p5, Object p6) {
    }

    public void updateFrom(Object p0, Object p1, boolean p2, boolean p3, Object p4, Object p5, Object p6) {
        throw new UnsupportedOperationException();
    }
}
