// Stand-in for the Compose runtime's persistent hash map builder: its key iterator (the trie cursors are kept, not walked).
package unnamed;

public class KeyIterator extends EntryIterator {
    public final NodeCursor[] cursors;

    public KeyIterator(HashMapBuilder map, NodeCursor[] cursors) {
        super(map);
        this.cursors = cursors;
    }

    @Override
    public Object next() {
        return ((java.util.Map.Entry<?, ?>) super.next()).getKey();
    }
}
