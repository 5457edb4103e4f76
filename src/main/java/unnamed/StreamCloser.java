/*
 * Runs an action, then closes the given ClosableTarget when the condition is absent or computes to
 * true; both variants behave the same way.
 */
package unnamed;

public final class StreamCloser implements SyncStep {
    public final byte variant;
    public final Computable action;
    public final Computable condition;

    public StreamCloser(Computable action, Computable condition, byte variant) {
        this.variant = variant;
        this.action = action;
        this.condition = condition;
    }

    @Override // unnamed.SyncStep
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                ClosableTarget target = (ClosableTarget) obj;
                // The action always runs first, before the condition is computed and whether or
                // not the target ends up closed.
                this.action.compute();
                Computable condition = this.condition;
                // A null condition means the target is closed every time; a non-null condition
                // must return a Boolean, or the cast fails.
                if (condition == null || ((Boolean) condition.compute()).booleanValue()) {
                    target.close();
                }
                return Unit.INSTANCE;
            default:
                ClosableTarget target2 = (ClosableTarget) obj;
                this.action.compute();
                Computable condition2 = this.condition;
                if (condition2 == null || ((Boolean) condition2.compute()).booleanValue()) {
                    target2.close();
                }
                return Unit.INSTANCE;
        }
    }
}
