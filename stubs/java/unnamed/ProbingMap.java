// Stand-in for androidx.collection's MutableScatterMap (keys, values, metadata).
package unnamed;

/**
 * Stores each value at the slot index the inherited probing gives its key, and nulls it on
 * removal.
 */
public class ProbingMap extends ScatterTable {
    public Object[] values = new Object[capacity];

    @Override
    void init(int cap) {
        super.init(cap);
        values = new Object[cap];
    }

    @Override
    Object[] values() {
        return values;
    }

    @Override
    void moved(int index, Object value) {
        values[index] = value;
    }

    public Object get(Object key) {
        int i = findKeyIndex(key);
        return i < 0 ? null : values[i];
    }

    public void set(Object key, Object value) {
        values[insertIndex(key)] = value;
    }

    public Object remove(Object key) {
        int i = findKeyIndex(key);
        if (i < 0) return null;
        Object v = values[i];
        removeAt(i);
        return v;
    }

    @Override
    public void removeAt(int i) {
        super.removeAt(i);
        values[i] = null;
    }

    public boolean isEmpty() {
        return size == 0;
    }
}
