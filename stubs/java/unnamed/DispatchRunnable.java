// Stand-in for the service lifecycle dispatcher's runnable: hands one event on, once (compile-level; members no job reaches throw).
package unnamed;

public class DispatchRunnable implements Runnable {
    private final LifecycleTarget target;
    private final LifecycleEvent event;
    private boolean ran;

    public DispatchRunnable(LifecycleTarget target, LifecycleEvent event) {
        this.target = target;
        this.event = event;
    }

    @Override
    public void run() {
        if (!ran) {
            target.handleLifecycleEvent(event);
            ran = true;
        }
    }
}
