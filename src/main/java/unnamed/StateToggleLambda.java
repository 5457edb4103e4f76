package unnamed;

/** Flips a Boolean state (kind 7: the conflict row's edit toggle). */
public final class StateToggleLambda implements Computable {
    public final Handler2 state;
    public final byte kind;

    public StateToggleLambda(Handler2 state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        this.state.setValue(!((Boolean) this.state.getValue()));
        return Unit.INSTANCE;
    }
}
