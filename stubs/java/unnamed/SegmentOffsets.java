// Stand-in for the bounds of a text field's inserted segment (compile-level; members no job reaches throw).
package unnamed;

public class SegmentOffsets {
    public final int start;
    public final int end;
    public final int length;

    public SegmentOffsets(int start, int end, int length) {
        this.start = start;
        this.end = end;
        this.length = length;
    }
}
