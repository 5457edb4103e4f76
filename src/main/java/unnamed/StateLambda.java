package unnamed;

/** Turns a flag state over (kind 10: the history filter panel). */
public final class StateLambda implements Computable {
    public final ModifierResolver state;
    public final byte kind;

    public StateLambda(ModifierResolver state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        state.setValue(!((Boolean) state.getValue()));
        return Unit.INSTANCE;
    }
}
