/*
 * Forwards an Iterable's size lookup to CollectionSizes.sizeOrDefault.
 */
package unnamed;

public final class IterableUtils {
    private IterableUtils() {
    }

    public static int collectionSizeOrDefault(Iterable iterable) {
        return CollectionSizes.sizeOrDefault(iterable);
    }
}
