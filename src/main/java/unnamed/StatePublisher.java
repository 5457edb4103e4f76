/*
 * Extends StateSource with observe, taking a lifecycle owner and a lifecycle event.
 */
package unnamed;

public interface StatePublisher extends StateSource {
  void observe(LifecycleOwner lifecycleOwner, LifecycleEvent event);
}
