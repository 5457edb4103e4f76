/*
 * Forwards a dismiss request to onDismiss unless busy was true when the action was built.
 */
package unnamed;

/** A dialog's dismiss request: ignored while busy. */
public final class DismissLambda implements Computable {
    public final boolean busy;
    public final Computable onDismiss;
    /**
     * invoke never reads kind.
     */
    public final byte kind;

    public DismissLambda(boolean busy, Computable onDismiss, byte kind) {
        this.busy = busy;
        this.onDismiss = onDismiss;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // A request made while busy is dropped, not deferred, and invoke returns Unit either way.
        if (!this.busy) {
            this.onDismiss.invoke();
        }
        return Unit.INSTANCE;
    }
}
