/*
 * Runs one of two actions, picked by kind. Kind 0 treats the three object slots as
 * ModifierResolver states and either clears them or runs the inner task. Any other kind builds a
 * BottomSheetModel from the flag, the inner task and the three slots. All fields are final, so
 * each instance always takes the same branch.
 */
package unnamed;

public final class CombinedTask implements Computable {
    /**
     * Only 0 selects the reset-or-run action; every other value produces a model.
     */
    public final byte kind;
    public final boolean flag;
    public final Computable inner;
    public final Object first;
    public final Object second;
    public final Object third;

    public CombinedTask(boolean flag, Computable inner, Object first, Object second, Object third, byte kind) {
        this.kind = kind;
        this.flag = flag;
        this.inner = inner;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke() {
        byte kindVal = this.kind;
        Object thirdVal = this.third;
        Object secondVal = this.second;
        Object firstVal = this.first;

        switch (kindVal) {
            case 0:
                ModifierResolver modifierResolver = (ModifierResolver) firstVal;
                ModifierResolver modifierResolver2 = (ModifierResolver) secondVal;
                ModifierResolver modifierResolver3 = (ModifierResolver) thirdVal;
                // Resets the three states when the first is set and the flag is off, otherwise runs the inner task
                if (StateHelper.isSet(modifierResolver) && !flag) {
                    modifierResolver.setValue(false);
                    modifierResolver2.setValue(false);
                    modifierResolver3.setValue("");
                } else {
                    inner.invoke();
                }
                // Kind 0 returns UnitValue whichever path it took, so callers get no result from
                // it.
                return UnitValue.INSTANCE;
            default:
                // Each call builds a new model. The slots must hold a Computable, a SheetPosition
                // and a SheetHandler, or the casts throw ClassCastException.
                return new BottomSheetModel(flag, inner, (Computable) firstVal, (SheetPosition) secondVal, (SheetHandler) thirdVal);
        }
    }
}
