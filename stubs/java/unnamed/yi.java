// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public class yi {
    public uu r;

    public static LayoutRect R0(yi node, NodeCoordinator coordinates, a2 bounds) {
        throw new UnsupportedOperationException();
    }
}
