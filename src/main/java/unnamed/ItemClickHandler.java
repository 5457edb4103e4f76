package unnamed;

/** Signing in to a library's server again (kind 1): the sign-in form opens for its address and library. */
public final class ItemClickHandler implements Computable {
    public final ListEntry entry;
    public final ModifierResolver address;
    public final ModifierResolver library;
    public final byte kind;

    public ItemClickHandler(ListEntry entry, ModifierResolver address, ModifierResolver library, byte kind) {
        this.entry = entry;
        this.address = address;
        this.library = library;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        address.setValue(entry.serverUrl);
        library.setValue(entry.id);
        return Unit.INSTANCE;
    }
}
