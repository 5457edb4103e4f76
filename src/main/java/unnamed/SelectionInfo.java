/*
 * Holds one selectable text's id, slot, start and end offsets, previous offset and layout, and
 * turns offsets into anchors and selections.
 */
package unnamed;

public final class SelectionInfo {
    public final long id;
    public final int slot;
    public final int startOffset;
    public final int endOffset;
    public final int prevOffset;
    public final SelectionTextLayout layout;

    public SelectionInfo(long id, int slot, int startOffset, int endOffset, int prevOffset, SelectionTextLayout layout) {
        this.id = id;
        this.slot = slot;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.prevOffset = prevOffset;
        this.layout = layout;
    }

    public final SelectionAnchor anchor(int i) {
        // Each anchor pairs the offset with r52.t of the layout at that offset and with this
        // selectable's id.
        return new SelectionAnchor(r52.t(this.layout, i), i, this.id);
    }

    public final CrossStatus crossStatus() {
        int start = this.startOffset;
        int end = this.endOffset;
        // Example: start 5 and end 2 give CROSSED, start 2 and end 5 give NOT_CROSSED, and equal
        // offsets give COLLAPSED.
        return start < end ? CrossStatus.NOT_CROSSED : start > end ? CrossStatus.CROSSED : CrossStatus.COLLAPSED;
    }

    public final TextSelection selection(int start, int end) {
        // The crossed flag is set when start is greater than end; for example, selection(7, 3)
        // builds anchors at 7 and 3 with the flag set to true.
        return new TextSelection(anchor(start), anchor(end), start > end);
    }

    @Override
    public final String toString() {
        return "SelectionInfo(id=" + this.id + ", range=(" + this.startOffset + "-" + r52.t(this.layout, this.startOffset) + "," + this.endOffset + "-" + r52.t(this.layout, this.endOffset) + "), prevOffset=" + this.prevOffset + ')';
    }
}
