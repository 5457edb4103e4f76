package unnamed;

/** Kotlin collection helpers under their short name. */
public final class no {
    private no() {
    }

    /** collectionSizeOrDefault(iterable, 10): a list's size for presizing. */
    public static int S(Iterable iterable) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }
}
