package unnamed;

/** The owner of StateContinuation: its suspend function, continuation passed last. */
public interface SuspendOwner {
    Object step(Object argument, Continuation2 continuation);
}
