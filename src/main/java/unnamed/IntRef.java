package unnamed;

/** A mutable int shared with a lambda (Kotlin's Ref.IntRef). */
public final class IntRef {
    public int value;
}
