// Stand-in for the Compose runtime's persistent vector: iterates the leaves of its trie (32 slots a level).
package unnamed;

public class TrieIterator extends BaseIterator {
    private final Object[] root;
    private final int height;

    public TrieIterator(Object[] root, int index, int size, int height) {
        super(index, size);
        this.root = root;
        this.height = height;
    }

    /**
     * Re-descends from the root on each call, five index bits a level; the library keeps the
     * current path.
     */
    private Object elementAt(int i) {
        Object[] node = root;
        for (int shift = (height - 1) * 5; shift > 0; shift -= 5) {
            node = (Object[]) node[(i >> shift) & 31];
        }
        return node[i & 31];
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new java.util.NoSuchElementException();
        }
        return elementAt(index++);
    }

    @Override
    public Object previous() {
        if (!hasPrevious()) {
            throw new java.util.NoSuchElementException();
        }
        return elementAt(--index);
    }
}
