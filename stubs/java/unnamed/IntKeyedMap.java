// Stand-in for androidx.collection's MutableIntObjectMap (int keys, object values).
package unnamed;

public class IntKeyedMap {
    private final java.util.HashMap<Integer, Object> entries = new java.util.HashMap<>();

    public void set(int key, Object value) {
        entries.put(key, value);
    }

    public Object get(int key) {
        return entries.get(key);
    }
}
