package unnamed;

/** Kotlin's emptyList() under its short name. */
public final class t80 {
    public static final java.util.List d = EmptyList.INSTANCE;

    private t80() {
    }
}
