// Stand-in for the Compose foundation's lazy staggered layout state (measure result, item factory) (compile-level; members no job reaches throw).
package unnamed;

public class LazyItemsState {
    public boolean hasPending;
    public LayoutSnapshot pendingResult;
    public SourceFlow resultState;
    public ItemFactory itemFactory;

    public interface ItemFactory {
        Object create(int index, Object key, boolean placed, LazyItemContent content);
    }
}
