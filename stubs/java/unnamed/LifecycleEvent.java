// Stands in for androidx.lifecycle.Lifecycle.Event.
package unnamed;

public enum LifecycleEvent {
    ON_CREATE, ON_START, ON_RESUME, ON_PAUSE, ON_STOP, ON_DESTROY, ON_ANY;

    /** The state (LifecycleRegistry's numbering) an owner is in right after this event. */
    public int targetState() {
        switch (this) {
            case ON_CREATE:
            case ON_STOP:
                return LifecycleRegistry.CREATED;
            case ON_START:
            case ON_PAUSE:
                return LifecycleRegistry.STARTED;
            case ON_RESUME:
                return LifecycleRegistry.RESUMED;
            case ON_DESTROY:
                return LifecycleRegistry.DESTROYED;
            default:
                throw new IllegalArgumentException(this + " has no target state");
        }
    }

    /** The event that moves an owner one state up from state, or null at the top. */
    public static LifecycleEvent upFrom(int state) {
        switch (state) {
            case LifecycleRegistry.INITIALIZED:
                return ON_CREATE;
            case LifecycleRegistry.CREATED:
                return ON_START;
            case LifecycleRegistry.STARTED:
                return ON_RESUME;
            default:
                return null;
        }
    }

    /** The event that moves an owner one state down from state, or null at the bottom. */
    public static LifecycleEvent downFrom(int state) {
        switch (state) {
            case LifecycleRegistry.RESUMED:
                return ON_PAUSE;
            case LifecycleRegistry.STARTED:
                return ON_STOP;
            case LifecycleRegistry.CREATED:
                return ON_DESTROY;
            default:
                return null;
        }
    }
}
