package unnamed;

/** A click that sets a remembered flag: kind 10 raises it (opens what it shows). */
public final class ResolverAction implements Computable {
    public final ModifierResolver state;
    public final byte kind;

    public ResolverAction(ModifierResolver state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        state.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
