/*
 * A one-argument function object whose kind byte picks one of three actions on its argument. The
 * default inserts the payload collection into a List at index. Kind 1 adds a run of indexes,
 * starting at index, to a PendingEntryCollector. Kind 0 requests focus on a FocusNode at index and
 * stores the result in a BodyLayoutData payload.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public final class CollectionAddAllFunction implements Function1Ref
{
    public final int index;
    public final Object payload;
    public final byte kind;
    
    /**
     * This constructor fixes kind 2, which falls to the default branch, so h returns List.addAll's
     * boolean for the stored collection.
     */
    public CollectionAddAllFunction(final int index, final Collection payload) {
        this.kind = 2;
        this.index = index;
        this.payload = payload;
    }
    
    public CollectionAddAllFunction(final Object payload, final int index, final byte kind) {
        this.kind = kind;
        this.payload = payload;
        this.index = index;
    }
    
    @Override
    public final Object h(final Object o) {
        switch (this.kind) {
            default: {
                final List list = (List)o;
                final int index = this.index;
                return list.addAll(index, (Collection)this.payload);
            }
            case 1: {
                final LazyListState syncTask = (LazyListState)this.payload;
                final PendingEntryCollector pendingEntryCollector = (PendingEntryCollector)o;
                final int index2 = this.index;
                final FocusIndexes indexes = syncTask.indexes;
                final FontSpanState state = SizeUtils.current();
                Function1Ref observer;
                if (state != null) {
                    observer = state.observer();
                }
                else {
                    observer = null;
                }
                SizeUtils.restore(state, SizeUtils.enter(state), observer);
                // The run length comes from the collector's flags, with -1 treated as 2. For
                // example, index 5 with flags -1 adds 5 and 6, while flags 0 adds nothing.
                for (int count = pendingEntryCollector.flags, offset = 0; offset < ((count == -1) ? 2 : count); ++offset) {
                    pendingEntryCollector.add(index2 + offset);
                }
                return UnitRef.a;
            }
            case 0: {
                final BodyLayoutData bodyLayoutData = (BodyLayoutData)this.payload;
                final int index3 = this.index;
                return bodyLayoutData.value = ((FocusNode)o).requestFocus(index3);
            }
        }
    }
}
