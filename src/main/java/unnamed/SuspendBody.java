package unnamed;

/** The owner of SuspendContinuation2: its suspend function, continuation passed last. */
public interface SuspendBody {
    Object invoke(Object first, Object second, Continuation2 continuation);
}
