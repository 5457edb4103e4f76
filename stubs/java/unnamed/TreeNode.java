// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public class TreeNode {
    public NodeConfig config;

    public Object id;

    public LayoutRef layoutNode;

    public TreeNode() {
    }

    public static <R> R childrenOf(int p0, Object p1) {
        throw new UnsupportedOperationException();
    }

    public FloatRect bounds() {
        throw new UnsupportedOperationException();
    }

    /** The layout node a semantics node belongs to, as TreeFlattener reads it. */
    public static class LayoutRef {
        public ActionOptions layoutDirection;
    }
}
