package unnamed;

/** A chosen value on its way to the callback that applies it (BranchedAction kind 0). */
public final class SyncResult {
    public final Object value;

    public SyncResult(Object value) {
        this.value = value;
    }
}
