package unnamed;

/** Sets a flag state (kind 22: opens the sync section's sign-in panel). */
public final class StateSetter implements Computable {
    public final ModifierResolver state;
    public final byte kind;

    public StateSetter(ModifierResolver state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        state.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
