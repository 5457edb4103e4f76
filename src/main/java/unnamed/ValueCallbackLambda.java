package unnamed;

/** A click that hands a fixed value to a callback: kind 2 clears a field (""). */
public final class ValueCallbackLambda implements Function0Ref {
    public final vf0 callback;
    public final byte kind;

    public ValueCallbackLambda(vf0 callback, byte kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public Object a() {
        callback.h("");
        return Unit.INSTANCE;
    }
}
