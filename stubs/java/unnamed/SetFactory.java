// Stand-in for the Compose runtime's scope multimap helpers: each value is one object or a ProbingSet of them.
package unnamed;

public final class SetFactory {
    private SetFactory() {
    }

    public static ProbingMap newMultiMap() {
        return new ProbingMap();
    }

    public static void put(ProbingMap map, Object key, Object value) {
        Object cur = map.get(key);
        if (cur == null) {
            map.set(key, value);
        } else if (cur instanceof ProbingSet) {
            ((ProbingSet) cur).add(value);
        } else if (!cur.equals(value)) {
            ProbingSet set = new ProbingSet();
            set.add(cur);
            set.add(value);
            map.set(key, set);
        }
    }

    public static void remove(ProbingMap map, Object key, Object value) {
        Object cur = map.get(key);
        if (cur instanceof ProbingSet) {
            ProbingSet set = (ProbingSet) cur;
            set.remove(value);
            if (set.isEmpty()) map.remove(key);
        } else if (cur != null && cur.equals(value)) {
            map.remove(key);
        }
    }

    public static void removeValueFromAll(ProbingMap map, Object value) {
        for (int i = 0; i < map.capacity; i++) {
            if (map.control(i) < 0x80) remove(map, map.keys[i], value);
        }
    }
}
