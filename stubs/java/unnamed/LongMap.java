// Stand-in for the Compose UI's long-keyed sparse array (keys sorted, values beside them) (compile-level; members no job reaches throw).
package unnamed;

public class LongMap {
    public long[] keys;
    public Object[] values;
    public int size;

    public LongMap() {
        this(10);
    }

    public LongMap(int capacity) {
        keys = new long[Math.max(capacity, 1)];
        values = new Object[Math.max(capacity, 1)];
    }

    public void put(long key, Object value) {
        int i = java.util.Arrays.binarySearch(keys, 0, size, key);
        if (i >= 0) {
            values[i] = value;
            return;
        }
        i = ~i;
        if (size == keys.length) {
            keys = java.util.Arrays.copyOf(keys, size * 2);
            values = java.util.Arrays.copyOf(values, size * 2);
        }
        System.arraycopy(keys, i, keys, i + 1, size - i);
        System.arraycopy(values, i, values, i + 1, size - i);
        keys[i] = key;
        values[i] = value;
        size++;
    }

    /**
     * Removal shifts later entries down at once in this stub, unlike LongSparseArray, which marks
     * the slot deleted and compacts later.
     */
    public void remove(long key) {
        int i = java.util.Arrays.binarySearch(keys, 0, size, key);
        if (i < 0) return;
        System.arraycopy(keys, i + 1, keys, i, size - i - 1);
        System.arraycopy(values, i + 1, values, i, size - i - 1);
        values[--size] = null;
    }

    public Object get(long key) {
        int i = java.util.Arrays.binarySearch(keys, 0, size, key);
        return i < 0 ? null : values[i];
    }

    public boolean containsKey(long key) {
        return java.util.Arrays.binarySearch(keys, 0, size, key) >= 0;
    }
}
