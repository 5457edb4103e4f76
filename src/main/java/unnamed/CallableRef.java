package unnamed;

/** A function reference (Kotlin's CallableReference), before it is cast to the function type it is. */
public interface CallableRef {
}
