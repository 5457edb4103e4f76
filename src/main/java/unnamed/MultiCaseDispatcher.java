/*
 * Stores a receiver, a callback and an enabled flag, and on invoke with a Composer forwards them
 * to one of seven UI functions chosen by caseIndex. Most cases call straight through with fixed
 * changed flags. Case 5 instead checks whether it may skip, keeps a remembered SwitchTask built
 * from its receiver and callback, and launches it. The caseIndex given at construction must match
 * the runtime types of receiver and callback, since each case casts them.
 */
package unnamed;

public final class MultiCaseDispatcher implements SuspendFunction2 {
    public final byte caseIndex;
    public final Object receiver;
    public final boolean enabled;
    public final Object callback;

    /**
     * Always builds case 5, where receiver is a SyncStep and callback a ListEntry.
     */
    public MultiCaseDispatcher(SyncStep receiver, ListEntry callback, boolean enabled) {
        this.caseIndex = 5;
        this.receiver = receiver;
        this.callback = callback;
        this.enabled = enabled;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        switch(this.caseIndex) {
            case 0: {
                Composer composer = (Composer)composerArg;
                ((Integer)changedArg).intValue();
                // Every case except 5 ignores the incoming changed value and passes a constant
                // through updateChangedFlags instead.
                Constants.renderEntry(((MediaEntry)this.receiver), this.enabled, ((Computable)this.callback), composer, BaseState.updateChangedFlags(1));
                return unit;
            }
            case 1: {
                Composer composer = (Composer)composerArg;
                ((Integer)changedArg).intValue();
                SyncConflictUtils.renderConflictRow(((LibraryConflict)this.receiver), this.enabled, ((LibraryHoster)this.callback), composer, BaseState.updateChangedFlags(9));
                return unit;
            }
            case 2: {
                Composer composer = (Composer)composerArg;
                ((Integer)changedArg).intValue();
                SyncConflictUtils.renderDetails(((Dashboard)this.receiver), this.enabled, ((SyncStep)this.callback), composer, BaseState.updateChangedFlags(1));
                return unit;
            }
            case 3: {
                Composer composer = (Composer)composerArg;
                ((Integer)changedArg).intValue();
                ObjectUtils.errorRow(((ErrorCode)this.receiver), this.enabled, ((Computable)this.callback), composer, BaseState.updateChangedFlags(1));
                return unit;
            }
            case 4: {
                Composer composer = (Composer)composerArg;
                ((Integer)changedArg).intValue();
                ObjectUtils.sortRow(((SortChoice)this.receiver), this.enabled, ((SyncStep)this.callback), composer, BaseState.updateChangedFlags(1));
                return unit;
            }
            case 5: {
                SyncStep step = (SyncStep)this.receiver;
                ListEntry entry = (ListEntry)this.callback;
                Composer composer = (Composer)composerArg;
                int changed = (int)(((Integer)changedArg));
                // The body runs only when shouldExecute agrees; for example, a changed value of 2
                // makes its arguments 0 and false.
                if(composer.shouldExecute((changed & 1), (changed & 3) != 2)) {
                    // The | operator, rather than ||, makes both checks run even when the first
                    // one reports a change.
                    boolean inputsChanged = composer.changed(step) | composer.changedInstance(entry);
                    Object rememberedValue = composer.rememberedValue();
                    // The task is rebuilt when step or entry changed or when nothing was
                    // remembered yet, and it is stored so later passes reuse the same instance.
                    if(inputsChanged || rememberedValue == RememberSentinel.EMPTY) {
                        rememberedValue = new SwitchTask(step, entry, (byte)12);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    // The third argument is the negation of enabled.
                    Constants.launch(((Computable)rememberedValue), null, !this.enabled, null, null, Constants.defaultContext, composer, 0x180000, 58);
                }
                else {
                    // Otherwise the whole group is skipped and nothing is launched.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                // Any caseIndex above 5 renders through the Renderer3 receiver.
                Renderer3 renderer = (Renderer3)this.receiver;
                SuspendFunction2 content = (SuspendFunction2)this.callback;
                Composer composer = (Composer)composerArg;
                ((Integer)changedArg).intValue();
                renderer.render(this.enabled, content, composer, BaseState.updateChangedFlags(3073));
                return unit;
            }
        }
    }

    /**
     * Takes caseIndex explicitly; receiver and callback must have the types that case casts them
     * to.
     */
    public MultiCaseDispatcher(Object receiver, boolean enabled, Object callback, int flags, byte caseIndex) {
        this.caseIndex = caseIndex;
        this.receiver = receiver;
        this.enabled = enabled;
        this.callback = callback;
    }
}
