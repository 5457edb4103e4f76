// Stand-in for the Compose UI's layout-node order: by depth, then by identity (compile-level; members no job reaches throw).
package unnamed;

public final class Comparators {
    private Comparators() {
    }

    public static final java.util.Comparator<Cancellable> depthOrder = (a, b) -> {
        int c = Integer.compare(depth(a), depth(b));
        return c != 0 ? c : Integer.compare(System.identityHashCode(a), System.identityHashCode(b));
    };

    private static int depth(Cancellable node) {
        int depth = 0;
        for (Cancellable p = node.parent(); p != null; p = p.parent()) depth++;
        return depth;
    }
}
