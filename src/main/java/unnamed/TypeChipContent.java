package unnamed;

/** A kind's label, told apart by kind: 1 the library list's add menu (Movies, Shows, Series), 4 the structure editor's filter chips (Movies, Shows, Episodes). */
public final class TypeChipContent implements SuspendFunction2 {
    public final MediaType type;
    public final byte kind;

    public TypeChipContent(MediaType type, byte kind) {
        this.type = type;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        if (this.kind == 1) {
            return new MediaTypeLabel(this.type, (byte) 0).g(composer, changed);
        }
        if (this.kind != 4) throw new UnsupportedOperationException("TypeChipContent kind " + this.kind);
        Material.text(composer, SyncConflictUtils.labelForTab(this.type, (ComposerImpl) composer), null, Nodes.UNSPECIFIED_COLOR, null);
        return Unit.INSTANCE;
    }
}
