package unnamed;

public final class CollectionHelpers {
    private CollectionHelpers() {
    }

    public static Iterable snapshot(Iterable iterable) {
        return kotlin.collections.CollectionsKt.toList(iterable);
    }
}
