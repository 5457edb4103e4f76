package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

/** Kotlin's set builders under one holder name; the Compose runtime's scope multimap helpers (each value one object or a ProbingSet of them) join them. */
public final class SetFactory {
    private SetFactory() {
    }

    /** set - element, as a new insertion-ordered set. */
    public static LinkedHashSet without(Set set, Object element) {
        LinkedHashSet result = new LinkedHashSet(set);
        result.remove(element);
        return result;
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

    /** A trace section name: at most 127 characters. */
    public static String sectionName(String name) {
        return name.length() <= 127 ? name : name.substring(0, 127);
    }

    /** TextRange(start, end) packed: start high, end low. */
    public static long range(int start, int end) {
        return (long) start << 32 | end & 0xffffffffL;
    }

    /** The same packing under FlingCoroutine's name. */
    public static long create(int start, int end) {
        return range(start, end);
    }
}
