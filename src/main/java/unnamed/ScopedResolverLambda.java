package unnamed;

/** A click that hands a remembered value to a callback (kind 1: the value a form holds, on confirm). */
public final class ScopedResolverLambda implements Function0Ref {
    public final Function1Ref callback;
    public final r20 scope;
    public final ModifierResolver state;
    public final byte kind;

    public ScopedResolverLambda(Function1Ref callback, r20 scope, ModifierResolver state, byte kind) {
        this.callback = callback;
        this.scope = scope;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object a() {
        callback.h(state.getValue());
        return Unit.INSTANCE;
    }
}
