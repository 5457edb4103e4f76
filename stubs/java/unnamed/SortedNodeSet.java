// Stand-in for the Compose UI's depth-sorted set of layout nodes (NodeSet) (compile-level; members no job reaches throw).
package unnamed;

public class SortedNodeSet extends NodeSet {
    public SortedNodeSet(java.util.Comparator<Cancellable> order) {
        super(order);
    }
}
