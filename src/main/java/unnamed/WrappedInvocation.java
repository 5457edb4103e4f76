/*
 * A two-argument callback that replays one of two captured calls with a Composer: kind 0 goes to
 * RippleUtils.render with an Integer subject, and kind 1 goes to ShapeMorph.shape with a
 * LibraryItem. Both set the lowest bit of the stored changed value before ChangedFlags.update and
 * pass defaults through unchanged. The Integer argument is only null-checked.
 */
package unnamed;

public final class WrappedInvocation implements SuspendFunction2 {
    public final Object subject;
    public final boolean firstFlag;
    public final Object callback;
    public final boolean secondFlag;
    public final Computable computable;
    /**
     * changed and defaults are narrowed from int when stored. A value of 300 for defaults keeps
     * only its low 8 bits and becomes 44.
     */
    public final short changed;
    public final byte defaults;
    public final byte kind;

    public WrappedInvocation(Integer intX, boolean z, boolean z2, SuspendFunction2 snapshot, Computable targetState, int i, int i2) {
        this.kind = (byte) 0;
        this.subject = intX;
        this.firstFlag = z;
        this.secondFlag = z2;
        this.callback = snapshot;
        this.computable = targetState;
        this.changed = (short) i;
        this.defaults = (byte) i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        short changed = this.changed;
        Object callback = this.callback;
        Object subject = this.subject;
        switch (kind) {
            case 0 -> {
                Integer initialArrangementInset = (Integer) subject;
                SuspendFunction2 onClick = (SuspendFunction2) callback;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // A changed value of 4 becomes 5 here before update.
                RippleUtils.render(initialArrangementInset, this.firstFlag, this.secondFlag, onClick, this.computable, composer, ChangedFlags.update(changed | 1), this.defaults);
                return unit;
            }
            default -> {
                LibraryItem item = (LibraryItem) subject;
                ClickCallback onClick = (ClickCallback) callback;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The argument order differs from kind 0: here the callback sits between the two
                // flags.
                ShapeMorph.shape(item, this.firstFlag, onClick, this.secondFlag, this.computable, composer, ChangedFlags.update(changed | 1), this.defaults);
                return unit;
            }
        }
    }

    public WrappedInvocation(LibraryItem item, boolean isVisible, ClickCallback onSizeChanged, boolean wrapContentSize, Computable alignment, int arrangement, int sizeAnimationSpec) {
        this.kind = (byte) 1;
        this.subject = item;
        this.firstFlag = isVisible;
        this.callback = onSizeChanged;
        this.secondFlag = wrapContentSize;
        this.computable = alignment;
        this.changed = (short) arrangement;
        this.defaults = (byte) sizeAnimationSpec;
    }
}
