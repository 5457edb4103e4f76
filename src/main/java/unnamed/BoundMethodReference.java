package unnamed;

/** A bound reference to a method without arguments, told apart by kind: 1 LibraryImporter.close. */
public final class BoundMethodReference extends AbstractCallback implements Computable {
    public final byte kind;

    public BoundMethodReference(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        ((LibraryImporter) this.owner).close();
        return Unit.INSTANCE;
    }
}
