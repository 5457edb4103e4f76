// Stands in for androidx.lifecycle.LifecycleObserver (StatePublisher is the event-taking kind).
package unnamed;

public interface StateSource {
}
