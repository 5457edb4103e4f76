// Stand-in for AndroidX lifecycle/arch-core: a LiveData internal DelayedRunnable posts to (compile-level: the app observes no LiveData; members no job reaches throw).
package unnamed;

public class ObserverIterator implements java.util.Iterator<Object> {
    public final ObserverMap map;

    public ObserverIterator(ObserverMap map) {
        this.map = map;
    }

    @Override
    public boolean hasNext() {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object next() {
        throw new UnsupportedOperationException();
    }
}
