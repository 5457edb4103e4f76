package unnamed;

/** A bound reference to a method without arguments, told apart by kind: 13 MediaItemViewModel.retryDetail. */
public final class RetryReference extends AbstractCallback implements Computable {
    public final byte kind;

    public RetryReference(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        ((MediaItemViewModel) this.owner).retryDetail();
        return Unit.INSTANCE;
    }
}
