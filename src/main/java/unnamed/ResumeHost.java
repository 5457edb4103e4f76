package unnamed;

/** The owner of ResumeContinuation: its suspend function, continuation passed last. */
public interface ResumeHost {
    Object invoke(Object first, Object second, Continuation2 continuation);
}
