package unnamed;

import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Collection helpers, and the rest of the Kotlin layer's helpers that the app calls under this name. */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static int collectionSize(Iterable iterable) {
        return CollectionSizes.sizeOrDefault(iterable);
    }

    public static int sizeHint(Iterable iterable) {
        return CollectionSizes.sizeOrDefault(iterable);
    }

    /** A map of the pairs (KeyValuePair), in their order; a later pair wins for a repeated key. */
    public static Map toMap(Iterable pairs) {
        LinkedHashMap map = new LinkedHashMap(MapCapacity.forSize(CollectionSizes.sizeOrDefault(pairs)));
        for (Object item : pairs) {
            KeyValuePair pair = (KeyValuePair) item;
            map.put(pair.first, pair.second);
        }
        return map;
    }
}
