package unnamed;

/** Kotlin's Intrinsics.areEqual under the name data-class equals call it by. */
public final class ValueEquality {
    private ValueEquality() {
    }

    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
}
