package unnamed;

/** A click that hands a fixed value to a callback: kind 2 clears a field (""). */
public final class ValueCallbackLambda implements Function0Ref {
    public final Function1Ref callback;
    public final byte kind;

    public ValueCallbackLambda(Function1Ref callback, byte kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public Object a() {
        callback.h("");
        return Unit.INSTANCE;
    }
}
