package unnamed;

/** The suspend function StateMachineContinuation belongs to; no code of the app calls it. */
public final class ContinuationRunner {
    private ContinuationRunner() {
    }

    public static Object runWith(Object argument, long timeout, Continuation2 continuation) {
        throw new UnsupportedOperationException("runWith has no body in this app");
    }
}
