package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** Kotlin's buildMap builder: entries in insertion order. */
public final class MapBuilder {
    private final LinkedHashMap map = new LinkedHashMap();

    public void put(Object key, Object value) {
        map.put(key, value);
    }

    public Map build() {
        return map;
    }
}
