package unnamed;

public final class EmptyObjects {
    public static final java.util.Map EMPTY = kotlin.collections.MapsKt.emptyMap();

    private EmptyObjects() {
    }
}
