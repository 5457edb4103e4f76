// Stand-in for the Compose runtime's thread-id to value map: sorted ids, replaced whole on insert (compile-level; members no job reaches throw).
package unnamed;

public final class ThreadValueMap {
    public static final ThreadValueMap EMPTY = new ThreadValueMap(new long[0], new Object[0]);

    public final long[] keys;
    public final Object[] values;

    public ThreadValueMap(long[] keys, Object[] values) {
        this.keys = keys;
        this.values = values;
    }

    public int indexOf(long key) {
        return java.util.Arrays.binarySearch(keys, key);
    }

    public ThreadValueMap with(long key, Object value) {
        int at = ~java.util.Arrays.binarySearch(keys, key);
        long[] k = new long[keys.length + 1];
        Object[] v = new Object[keys.length + 1];
        System.arraycopy(keys, 0, k, 0, at);
        System.arraycopy(values, 0, v, 0, at);
        k[at] = key;
        v[at] = value;
        System.arraycopy(keys, at, k, at + 1, keys.length - at);
        System.arraycopy(values, at, v, at + 1, keys.length - at);
        return new ThreadValueMap(k, v);
    }
}
