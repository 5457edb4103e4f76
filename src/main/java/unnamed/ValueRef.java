package unnamed;

/** A mutable reference shared with a lambda (Kotlin's Ref.ObjectRef). */
public final class ValueRef {
    public Object value;
}
