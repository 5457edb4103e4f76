package unnamed;

/** A kind filter chip's label, told apart by kind: 4 the structure editor's (Movies, Shows, Episodes). */
public final class TypeChipContent implements SuspendFunction2 {
    public final MediaType type;
    public final byte kind;

    public TypeChipContent(MediaType type, byte kind) {
        this.type = type;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        if (this.kind != 4) throw new UnsupportedOperationException("TypeChipContent kind " + this.kind);
        Material.text(composer, SyncConflictUtils.labelForTab(this.type, (rg0) composer), null, Nodes.UNSPECIFIED_COLOR, null);
        return Unit.INSTANCE;
    }
}
