// Stand-in for a Compose foundation node's coroutine body (an indication's selection change; indications draw nothing here).
package unnamed;

public class NodeCoroutineBlock implements SuspendFunction2 {
    public NodeCoroutineBlock(Object node, Object completion, byte kind) {}
    public Object invoke(Object scope, Object continuation) { return kotlin.Unit.INSTANCE; }
}
