// Stand-in for the Compose runtime's snapshot (no snapshots are taken in this stand-in) (compile-level; members no job reaches throw).
package unnamed;

public class FontSpanState {
    public SyncStep readObserver() {
        return null;
    }

    public Function1Ref observer() {
        throw new UnsupportedOperationException();
    }
}
