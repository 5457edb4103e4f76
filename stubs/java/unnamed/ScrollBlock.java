// Stand-in for the Compose foundation: scrollToItem's coroutine body (compile-level).
package unnamed;

public class ScrollBlock implements SuspendFunction2 {
    public ScrollBlock(ListOwner owner, int index, Object completion, byte kind) {}
    public Object invoke(Object scope, Object continuation) { throw new UnsupportedOperationException(); }
}
