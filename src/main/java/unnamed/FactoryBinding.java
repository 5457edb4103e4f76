package unnamed;

/** A row's click: runs its factory (kind 15, ConnectedAppContent). */
public final class FactoryBinding implements Computable {
    public final Factory factory;
    public final byte kind;

    public FactoryBinding(Factory factory, byte kind) {
        this.factory = factory;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return factory.invoke();
    }
}
