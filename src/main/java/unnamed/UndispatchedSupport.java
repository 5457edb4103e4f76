package unnamed;

public final class UndispatchedSupport {
    private UndispatchedSupport() {
    }

    /** The undispatched coroutine above the frame, if any; frames of the app are never inside one. */
    public static UndispatchedHandle track(Continuation2 frame, CoroutineContext context, Object oldState) {
        return null;
    }
}
