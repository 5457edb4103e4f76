// Stand-in for a lifecycle that takes events (compile-level; members no job reaches throw).
package unnamed;

public interface LifecycleTarget {
    void handleLifecycleEvent(LifecycleEvent event);
}
