// Stand-in for the Compose runtime/UI: the node that brings requested bounds into a scrollable's view (compile-level; members no job reaches throw).
package unnamed;

public class ContentInViewNode {
    public long viewportSize;
    public BringIntoViewRequests bringIntoViewRequests;
    public boolean trackingFocusedChild;
    public Function0Ref focusedChildBounds;

    public long V0(LayoutRect bounds, Object size, long offset) {
        throw new UnsupportedOperationException();
    }

    public Object S0() {
        throw new UnsupportedOperationException();
    }

    public Object R0(bj scope, long offset) {
        throw new UnsupportedOperationException();
    }

    public static boolean T0(ContentInViewNode node, LayoutRect bounds, long a, long b, int mask) {
        throw new UnsupportedOperationException();
    }
}
