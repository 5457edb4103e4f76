package unnamed;

/** Sets a flag state (kind 18: the detail page's "more actions" sheet opens). */
public final class ShapeCallback implements Computable {
    public final ModifierResolver state;
    public final byte kind;

    public ShapeCallback(ModifierResolver state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object compute() {
        this.state.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
