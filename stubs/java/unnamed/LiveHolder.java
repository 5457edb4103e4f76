// Stand-in for AndroidX lifecycle/arch-core: a LiveData internal DelayedRunnable posts to (compile-level: the app observes no LiveData; members no job reaches throw).
package unnamed;

public class LiveHolder {
    public static final Object NOT_SET = new Object();

    public final Object lock = new Object();
    public volatile Object pendingValue = NOT_SET;
    public volatile Object currentValue = NOT_SET;
    public boolean dispatching;
    public boolean redispatch;
    public final ObserverMap observers = new ObserverMap();
}
