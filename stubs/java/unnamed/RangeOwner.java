// Stand-in for the Compose Material3 slider drag range (compile-level).
package unnamed;

public class RangeOwner {
    public Object anim;
    public Object lowerState;
    public Object upperState;
    public AnchorMap scope() { throw new UnsupportedOperationException(); }
}
