/*
 * Records, once and for good, whether any source has delivered an event that is the same object as
 * the given target.
 */
package unnamed;

public final class TargetMatchListener implements ApiResponse {

    public boolean matched;
    public final Target target;

    public TargetMatchListener(Target target) {
        this.target = target;
    }

    @Override
    public final void onEvent(EventSource source, Object event) {
        if (event == this.target) {
            this.matched = true;
        }
    }
}
