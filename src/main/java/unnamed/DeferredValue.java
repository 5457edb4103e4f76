package unnamed;

/** A value computed once, on first get. */
public interface DeferredValue {
    Object get();
}
