// Stand-in for the Compose UI: a least-recently-used cache (the font resolver's): b.a holds the entries, c is the lock, d the count.
package unnamed;

import java.util.LinkedHashMap;

public final class SimpleLruCache {
    public static final class Entries {
        public final LinkedHashMap<Object, Object> a = new LinkedHashMap<>(16, 0.75f, true);
    }

    public final Entries b = new Entries();
    public final Object c = new Object();
    public int d;
    private final int max;

    public SimpleLruCache(int max) {
        this.max = max;
    }

    public Object get(Object key) {
        synchronized (c) {
            return b.a.get(key);
        }
    }

    public void put(Object key, Object value) {
        synchronized (c) {
            if (b.a.put(key, value) == null) d++;
            while (d > max && !b.a.isEmpty()) {
                b.a.remove(b.a.keySet().iterator().next());
                d--;
            }
        }
    }
}
