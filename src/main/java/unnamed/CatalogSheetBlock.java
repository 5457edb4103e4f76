package unnamed;

/** The catalog sheet's semantics blocks (kind 0: its title is a heading; nothing to set here). */
public final class CatalogSheetBlock implements UnaryFunction {
    public final byte kind;

    public CatalogSheetBlock(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object properties) {
        return Unit.INSTANCE;
    }
}
