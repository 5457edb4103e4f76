package unnamed;

/** A mutable reference shared with a lambda (Kotlin's Ref.ObjectRef). */
public final class ov1 implements java.io.Serializable {
    public Object d;
}
