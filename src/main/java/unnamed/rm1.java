package unnamed;

/** Kotlin's Pair under its short name. */
public final class rm1 extends KeyValuePair<Object, Object> {
    public rm1(Object first, Object second) {
        super(first, second);
    }
}
