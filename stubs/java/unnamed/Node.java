// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public class Node extends BaseModifier {
    public Object shape;

    public Object layout;

    public Object enabled;

    public Object color;

    public Object border;

    public Object gesture;

    public Object clipped;

    public Object padding;

    public Node() {
    }

    public void saveContext(Object p0, Object p1) {
        throw new UnsupportedOperationException();
    }

    public void apply(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, boolean p6, boolean p7) {
        throw new UnsupportedOperationException();
    }
}
