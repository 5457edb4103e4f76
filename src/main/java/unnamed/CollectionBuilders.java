package unnamed;

public final class CollectionBuilders {
    private CollectionBuilders() {
    }

    public static java.util.List listOf(Object[] elements) {
        return kotlin.collections.ArraysKt.asList(elements);
    }
}
