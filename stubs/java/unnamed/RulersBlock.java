// Stand-in for the Compose UI: a rulers block of a layout; rulers are not kept here.
package unnamed;

public final class RulersBlock implements Action2 {
    final byte kind;

    public RulersBlock(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        return Unit.INSTANCE;
    }
}
