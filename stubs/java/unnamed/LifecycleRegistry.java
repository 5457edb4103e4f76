// Stands in for androidx.lifecycle.LifecycleRegistry: the owner's state, and each observer moved to it one event at a time.
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

public final class LifecycleRegistry {
    public static final int DESTROYED = 0;
    public static final int INITIALIZED = 1;
    public static final int CREATED = 2;
    public static final int STARTED = 3;
    public static final int RESUMED = 4;

    public final LifecycleOwner owner;
    public int state = INITIALIZED;
    /** Each observer with the state it has been told of, in the order they were added. */
    private final LinkedHashMap<StatePublisher, int[]> observers = new LinkedHashMap<>();

    public LifecycleRegistry(LifecycleOwner owner) {
        this.owner = owner;
    }

    /** Adding an observer already present does nothing; a new one is told the events up to the current state. */
    public void addObserver(StatePublisher observer) {
        if (observers.containsKey(observer)) {
            return;
        }
        int[] observed = {state == DESTROYED ? DESTROYED : INITIALIZED};
        observers.put(observer, observed);
        sync(observer, observed);
    }

    public void removeObserver(StatePublisher observer) {
        observers.remove(observer);
    }

    public void handleLifecycleEvent(LifecycleEvent event) {
        boolean down = event.targetState() < state;
        state = event.targetState();
        // Observers go up in the order they were added and down in the reverse order.
        List<StatePublisher> order = new ArrayList<>(observers.keySet());
        if (down) {
            Collections.reverse(order);
        }
        for (StatePublisher observer : order) {
            int[] observed = observers.get(observer);
            if (observed != null) {
                sync(observer, observed);
            }
        }
    }

    private void sync(StatePublisher observer, int[] observed) {
        // Stops early when the observer removes itself or the state changes under it.
        while (observed[0] != state && observers.get(observer) == observed) {
            LifecycleEvent event = observed[0] < state ? LifecycleEvent.upFrom(observed[0]) : LifecycleEvent.downFrom(observed[0]);
            if (event == null) {
                observed[0] = state;
                return;
            }
            observed[0] = event.targetState();
            observer.observe(owner, event);
        }
    }
}
