// Stand-in for the Compose runtime's persistent hash map builder: a mutable map whose entry and key sets are MapEntrySetView.
package unnamed;

public class HashMapBuilder extends java.util.AbstractMap<Object, Object> {
    /**
     * Iterates in insertion order, unlike the Compose persistent hash map, whose iteration order
     * follows the key hashes.
     */
    final java.util.LinkedHashMap<Object, Object> entries = new java.util.LinkedHashMap<>();
    public int count;

    @Override
    public Object get(Object key) {
        return entries.get(key);
    }

    @Override
    public boolean containsKey(Object key) {
        return entries.containsKey(key);
    }

    @Override
    public Object put(Object key, Object value) {
        Object previous = entries.put(key, value);
        count = entries.size();
        return previous;
    }

    @Override
    public Object remove(Object key) {
        Object previous = entries.remove(key);
        count = entries.size();
        return previous;
    }

    @Override
    public void clear() {
        entries.clear();
        count = 0;
    }

    @Override
    public java.util.Set<java.util.Map.Entry<Object, Object>> entrySet() {
        return new MapEntrySetView(this, (byte) 0);
    }

    @Override
    public java.util.Set<Object> keySet() {
        return new MapEntrySetView(this, (byte) 1);
    }
}
