package unnamed;

/** The owner of HostContinuation: its suspend function, continuation passed last. */
public interface i4 {
    Object k(Object argument, jv continuation);
}
