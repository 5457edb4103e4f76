// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public class yi {
    public ContentInViewNode r;

    public static hv1 R0(yi node, NodeCoordinator coordinates, a2 bounds) {
        throw new UnsupportedOperationException();
    }
}
