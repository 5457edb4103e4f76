/*
 * A window onto an IndexedList covering source indices from offset up to offset plus count,
 * checked against the source size when it is built. get maps index i to source index offset plus
 * i, and subList builds another view over the same source rather than a view of a view.
 */
package unnamed;

import java.util.List;

public final class RangedListView extends AbstractEnumList {
    public final int offset;
    public final int count;
    public final IndexedList source;

    public RangedListView(IndexedList source, int fromIndex, int toIndex) {
        super(0);
        this.source = source;
        this.offset = fromIndex;
        CoroutineIntrinsicsKt.checkRange(fromIndex, toIndex, source.getSize());
        // The size is fixed at construction: fromIndex 2 and toIndex 5 give a count of 3.
        this.count = toIndex - fromIndex;
    }

    @Override
    public final int getSize() {
        return this.count;
    }

    @Override
    public final Object get(int i) {
        CoroutineIntrinsicsKt.checkIndex(i, this.count);
        // The index is checked against this view's count, not the source size, so reading past the
        // window fails even when the source has more elements.
        return this.source.get(this.offset + i);
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        CoroutineIntrinsicsKt.checkRange(fromIndex, toIndex, this.count);
        IndexedList list = this.source;
        int start = this.offset;
        // Offsets are rebased: subList(1, 3) on a view at offset 2 gives a view over source
        // indices 3 to 5.
        return new RangedListView(list, fromIndex + start, start + toIndex);
    }
}
