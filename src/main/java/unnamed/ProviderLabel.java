package unnamed;

/** A provider's name as a field label (kind 3: the edit dialog's id fields). */
public final class ProviderLabel implements SuspendFunction2 {
    public final String provider;
    public final byte kind;

    public ProviderLabel(String provider, byte kind) {
        this.provider = provider;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Material.text(composer, this.provider, null, Nodes.UNSPECIFIED_COLOR, null);
        return Unit.INSTANCE;
    }
}
