// Stand-in for androidx.collection's scatter tables: open addressing with one control byte per slot (0x80 empty, 0xFE deleted, below 0x80 full), 8 to a metadata word, as the first commit's loops walk them.
package unnamed;

import java.util.Arrays;
import java.util.Objects;

public class ScatterTable {
    public long[] metadata;
    public Object[] keys;
    public int capacity, size;

    public ScatterTable() {
        init(7);
    }

    void init(int cap) {
        capacity = cap;
        metadata = new long[(cap + 1) / 8 + 1];
        Arrays.fill(metadata, 0x8080808080808080L);
        setControl(cap, 0xFF);
        keys = new Object[cap];
    }

    final int control(int i) {
        return (int) (metadata[i >> 3] >>> ((i & 7) << 3)) & 0xFF;
    }

    final void setControl(int i, int b) {
        int sh = (i & 7) << 3;
        metadata[i >> 3] = metadata[i >> 3] & ~(0xFFL << sh) | (long) b << sh;
    }

    public final int findKeyIndex(Object key) {
        int h = Objects.hashCode(key) * 0xCC9E2D51;
        // Probes one slot at a time from (h >>> 1) % capacity and compares keys, where
        // androidx.collection scans 8-slot groups, matching the 7 hash bits kept in each control
        // byte.
        for (int n = 0, i = (h >>> 1) % capacity; n < capacity; n++, i = (i + 1) % capacity) {
            int c = control(i);
            if (c == 0x80) return -1;
            if (c < 0x80 && Objects.equals(keys[i], key)) return i;
        }
        return -1;
    }

    /** The slot of key, claimed (and the table grown) if key is new. */
    final int insertIndex(Object key) {
        int i = findKeyIndex(key);
        if (i >= 0) return i;
        if ((size + 1) * 8 > capacity * 7) grow();
        int h = Objects.hashCode(key) * 0xCC9E2D51;
        for (i = (h >>> 1) % capacity; control(i) < 0x80; i = (i + 1) % capacity) ;
        setControl(i, h & 0x7F);
        keys[i] = key;
        size++;
        return i;
    }

    void grow() {
        long[] oldMeta = metadata;
        Object[] oldKeys = keys;
        Object[] oldValues = values();
        int oldCap = capacity;
        init(oldCap * 2 + 1);
        size = 0;
        for (int i = 0; i < oldCap; i++) {
            if ((int) (oldMeta[i >> 3] >>> ((i & 7) << 3) & 0xFF) < 0x80) moved(insertIndex(oldKeys[i]), oldValues == null ? null : oldValues[i]);
        }
    }

    Object[] values() {
        return null;
    }

    void moved(int index, Object value) {
    }

    public void removeAt(int i) {
        setControl(i, 0xFE);
        keys[i] = null;
        size--;
    }

    public final boolean containsKey(Object key) {
        return findKeyIndex(key) >= 0;
    }
}
