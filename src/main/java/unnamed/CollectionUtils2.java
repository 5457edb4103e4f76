/*
 * Both helpers return a collection's size, or 10 for any other iterable, through
 * CollectionSizes.sizeOrDefault.
 */
package unnamed;

public final class CollectionUtils2 {
    private CollectionUtils2() {
    }

    public static int capacityFor(Iterable iterable) {
        return CollectionSizes.sizeOrDefault(iterable);
    }

    public static int copyList(Iterable iterable) {
        return CollectionSizes.sizeOrDefault(iterable);
    }
}
