// Stand-in for the Compose foundation: the content lambda of one lazy item (provider, index).
package unnamed;

public class ItemRenderer implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public LazyItemsProvider provider;
    public int index;
    public ItemRenderer(LazyItemsProvider provider, int index, byte kind) {}
    public Object invoke(Object composer, Object changed) { throw new UnsupportedOperationException(); }
}
