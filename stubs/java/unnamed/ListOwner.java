// Stand-in for the Compose foundation: a lazy list's owner (item provider and scope) as ListScrollAction reads it.
package unnamed;

public class ListOwner {
    public kotlin.jvm.functions.Function0 itemProvider;
    public kotlinx.coroutines.CoroutineScope coroutineScope() { throw new UnsupportedOperationException(); }
}
