// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public class CacheStore {
    public java.io.File directory;
    public Function1Ref opener;
    public Function0Ref clock;

    // The recomposer's state under this merged name, as CacheFlushLambda reads it (Compose runtime; compile-level).
    public final Object lock = new Object();
    public java.util.List<Object> pendingKeysList;
    public CancellableContinuationImpl workContinuation;
    public ArrayMap2 changedKeys;
    public KeyValuePair<Object, Object> changeTracker;
    public java.util.List<Object> pendingInvalidations;
    public java.util.Map<Object, Object> storedValues;
    public FrameStatus frameStatus;

    public void remove(CacheEntry2 entry) {
        throw new UnsupportedOperationException();
    }

    public boolean hasPendingEntries() {
        throw new UnsupportedOperationException();
    }

    public boolean isRunning() {
        throw new UnsupportedOperationException();
    }

    public static final class FrameStatus {
        public Object counter;
        public Object events;
    }

    public java.io.File resolve(String key) {
        throw new UnsupportedOperationException();
    }

    public void notifyWritten() {
        throw new UnsupportedOperationException();
    }
}
