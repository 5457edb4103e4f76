/*
 * Maps an int index through one of six behaviours chosen by variant. Variants 0, 1, 3 and 4
 * convert it with SizeHolder.toDp, and 2 returns it boxed. Every other variant adds a run of
 * consecutive indices to a PendingEntryCollector while the current snapshot is non-observable.
 */
package unnamed;

public final class IndexedAction implements SyncStep {
    public final byte variant;
    public final int index;

    public IndexedAction(int index, byte variant) {
        this.variant = variant;
        this.index = index;
    }

    /**
     * Sets variant 5, which lands in the default branch; readNodeAction is not stored.
     */
    public IndexedAction(SyncRunner readNodeAction, int size) {
        this.variant = (byte) 5;
        this.index = size;
    }

    @Override // unnamed.SyncStep
    public final Object invoke(Object obj) {
        byte id = this.variant;
        int i = this.index;
        switch (id) {
            case 0:
                SizeHolder scope = (SizeHolder) obj;
                return scope.toDp(i);
            case 1:
                SizeHolder scope2 = (SizeHolder) obj;
                return scope2.toDp(i);
            // Only the cast of the argument is checked; its value is ignored.
            case 2:
                ((Integer) obj).intValue();
                return Integer.valueOf(i);
            case 3:
                SizeHolder scope3 = (SizeHolder) obj;
                return scope3.toDp(i);
            case 4:
                SizeHolder scope4 = (SizeHolder) obj;
                return scope4.toDp(i);
            default:
                PendingEntryCollector pendingEntryCollector = (PendingEntryCollector) obj;
                FontSpanState snapshot = SizeUtils.currentSnapshot();
                SyncStep observer = snapshot != null ? snapshot.readObserver() : null;
                // The current snapshot is entered as non-observable while entries are added, and
                // restored afterwards with its read observer.
                FontSpanState nonObservable = SizeUtils.enterNonObservable(snapshot);
                try {
                    int count = pendingEntryCollector.flags;
                    // A flags value of -1 is treated as two entries. With index 10 that adds 10
                    // and 11; flags 3 adds 10, 11 and 12, and flags 0 adds none.
                    if (count == -1) {
                        count = 2;
                    }
                    for (int offset = 0; offset < count; offset++) {
                        pendingEntryCollector.add(i + offset);
                    }
                } finally {
                    SizeUtils.restore(snapshot, nonObservable, observer);
                }
                return Unit.INSTANCE;
        }
    }
}
