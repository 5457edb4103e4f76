// Stand-in for the Compose UI's depth-sorted set of layout nodes (compile-level; members no job reaches throw).
package unnamed;

public class NodeSet extends java.util.TreeSet<Cancellable> {
    public NodeSet(java.util.Comparator<Cancellable> order) {
        super(order);
    }
}
