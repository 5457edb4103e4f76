// Stands in for androidx's back-event input (NavigationEventInput): a platform back callback reports a finished back gesture here.
package unnamed;

public abstract class BackHandlerBase {
    /** What a finished back gesture runs; the activity's back dispatcher sets it. */
    public Runnable onBack;

    /** Registers the platform callback while some back handler wants the gesture. */
    public abstract void setEnabled(boolean enabled);

    public final void backCompleted() {
        Runnable onBack = this.onBack;
        if (onBack != null) {
            onBack.run();
        }
    }
}
