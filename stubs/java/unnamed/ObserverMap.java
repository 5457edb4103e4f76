// Stand-in for AndroidX lifecycle/arch-core: a LiveData internal DelayedRunnable posts to (compile-level: the app observes no LiveData; members no job reaches throw).
package unnamed;

public class ObserverMap {
    public final java.util.WeakHashMap<Object, Boolean> iterators = new java.util.WeakHashMap<>();
}
