// Stand-in for androidx.collection's MutableScatterSet (elements, metadata).
package unnamed;

/**
 * Elements share the inherited key slots; add reports a new element by a change in size.
 */
public class ProbingSet extends ScatterTable {
    public Object[] elements = keys;

    @Override
    void init(int cap) {
        super.init(cap);
        elements = keys;
    }

    public boolean add(Object o) {
        int before = size;
        insertIndex(o);
        return size != before;
    }

    public boolean contains(Object o) {
        return findKeyIndex(o) >= 0;
    }

    public boolean remove(Object o) {
        int i = findKeyIndex(o);
        if (i >= 0) removeAt(i);
        return i >= 0;
    }

    public boolean isEmpty() {
        return size == 0;
    }
}
