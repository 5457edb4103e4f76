/*
 * Collects Entry records for a container. Each add captures the container's current frame, the
 * given index and the container's updater, and adds nothing while the frame is null.
 */
package unnamed;

import java.util.ArrayList;

public final class PendingEntryCollector {
    public final Container container;
    public final int index;
    public final ArrayList entries;
    /** How many entries an add run records; -1 means the default count (IndexedAction, CollectionAddAllFunction). */
    public int flags = -1;

    public PendingEntryCollector(Container container, int i) {
        this.container = container;
        this.index = i;
        this.entries = new ArrayList();
    }

    public final void add(int i) {
        Container container = this.container;
        Frame frame = container.frame;
        if (frame == null) {
            return;
        }
        SignatureUpdater signatureUpdater = container.updater;
        Entry entry = new Entry(frame, i, signatureUpdater, null);
        this.entries.add(entry);
    }
}
