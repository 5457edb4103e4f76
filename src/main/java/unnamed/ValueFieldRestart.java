/*
 * Keeps every argument of one renderValueField call so that invoke can make the same call again
 * with the composer it is given.
 */
package unnamed;

/** renderValueField's restart: the same call again with the recorded arguments. */
public final class ValueFieldRestart implements SuspendFunction2 {
    public final String title;
    public final boolean busy;
    public final boolean dismissible;
    public final Computable onDismiss;
    public final Computable onConfirm;
    public final Callback content;
    public final int changed;
    public final int defaults;

    public ValueFieldRestart(String title, boolean busy, boolean dismissible, Computable onDismiss, Computable onConfirm, Callback content, int changed, int defaults) {
        this.title = title;
        this.busy = busy;
        this.dismissible = dismissible;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The recorded changed flags, with bit 1 forced on, pass through
        // BaseState.updateChangedFlags, and defaults passes as recorded; the changed argument
        // handed to invoke itself is not used here.
        SyncConflictUtils.renderValueField(this.title, this.busy, this.dismissible, this.onDismiss, this.onConfirm, this.content, (ComposerImpl) composer, BaseState.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
