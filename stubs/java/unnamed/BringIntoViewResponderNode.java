// Stand-in for the Compose foundation: the bring-into-view responder node (its responder, and the local rect of a child's bounds) (compile-level; members no job reaches throw).
package unnamed;

public class BringIntoViewResponderNode {
    public ContentInViewNode responder;

    public static LayoutRect localRect(BringIntoViewResponderNode node, NodeCoordinator coordinates, a2 bounds) {
        throw new UnsupportedOperationException();
    }
}
