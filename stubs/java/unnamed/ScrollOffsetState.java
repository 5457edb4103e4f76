// Stand-in for a scroll offset over a scroll target (compile-level; members no job reaches throw).
package unnamed;

public class ScrollOffsetState {
    public final ScrollTarget target;
    public float offset;

    public ScrollOffsetState(ScrollTarget target, float offset) {
        this.target = target;
        this.offset = offset;
    }
}
