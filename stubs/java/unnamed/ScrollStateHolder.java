// Stand-in for a holder of a scroll's progress (compile-level; members no job reaches throw).
package unnamed;

public class ScrollStateHolder {
    public ScrollProgress state;
}
