package unnamed;

/** References to the history list's methods without arguments: 8 selects the loaded events, 9 clears the selection. */
public final class FunctionRef extends AbstractCallback implements Computable {
    public final byte kind;

    public FunctionRef(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        PagedStateHolder holder = (PagedStateHolder) this.owner;
        if (kind == 8) {
            holder.selectPage();
        } else {
            holder.clearSelection();
        }
        return Unit.INSTANCE;
    }
}
