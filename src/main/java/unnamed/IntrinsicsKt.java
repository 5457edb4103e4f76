package unnamed;

public final class IntrinsicsKt {
    private IntrinsicsKt() {
    }

    /** A frame of the app dispatches itself when resumed, so it is its own intercepted form. */
    public static Continuation intercepted(Continuation continuation) {
        return continuation;
    }
}
