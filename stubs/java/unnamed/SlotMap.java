// Stand-in for androidx.collection's MutableScatterMap as GroupingComputation fills it: keys and values in slots, indexOf answers a slot or ~(a free slot).
package unnamed;

public class SlotMap {
    public final Object[] keys;
    public final Object[] values;

    public SlotMap(int capacity) {
        keys = new Object[Math.max(capacity, 1)];
        values = new Object[keys.length];
    }

    public int indexOf(Object key) {
        for (int i = 0; i < keys.length; i++) {
            if (keys[i] == null) {
                return ~i;
            }
            if (keys[i].equals(key)) {
                return i;
            }
        }
        throw new IllegalStateException("SlotMap is full");
    }
}
