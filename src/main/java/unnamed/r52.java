package unnamed;

/** Kotlin's set helpers under their short name. */
public final class r52 {
    private r52() {
    }

    /** set - element, as a new set. */
    public static <T> java.util.Set<T> B(java.util.Set<T> set, T element) {
        return kotlin.collections.SetsKt.minus(set, element);
    }
}
