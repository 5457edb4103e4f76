package unnamed;

/** A click that shows what a remembered flag guards: kind 25 opens a field's picker. */
public final class ResolverLambda implements Function0Ref {
    public final ModifierResolver state;
    public final byte kind;

    public ResolverLambda(ModifierResolver state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object a() {
        state.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
