package unnamed;

/** A bound reference to a method without arguments, told apart by kind: 14 MediaItemViewModel.moreChildren. */
public final class FunctionReferenceImpl extends AbstractCallback implements Computable {
    public final byte kind;

    public FunctionReferenceImpl(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        ((MediaItemViewModel) this.owner).moreChildren();
        return Unit.INSTANCE;
    }
}
