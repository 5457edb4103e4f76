package unnamed;

/** A job's completion handler: kind 1 runs its callback whatever the outcome. */
public final class ResultCallback implements Action2 {
    public final Computable callback;
    public final byte kind;

    public ResultCallback(Computable callback, byte kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object cause) {
        this.callback.invoke();
        return Unit.INSTANCE;
    }
}
