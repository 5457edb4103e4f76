// Stand-in for the Compose runtime: a pending slot-table entry (frame, index, updater) PendingEntryCollector records (compile-level).
package unnamed;

public class Entry {
    public final Frame frame;
    public final int index;
    public final SignatureUpdater updater;
    public final Object next;

    public Entry(Frame frame, int index, SignatureUpdater updater, Object next) {
        this.frame = frame;
        this.index = index;
        this.updater = updater;
        this.next = next;
    }
}
