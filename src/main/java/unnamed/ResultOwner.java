package unnamed;

/** The owner of ResultContinuation2: its suspend function, continuation passed last. */
public interface ResultOwner {
    Object resume(long argument, Continuation2 continuation);
}
