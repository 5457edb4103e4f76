// Stand-in for the Compose foundation: LazyListState (the list's scroll position; every item is composed, so no window is kept).
package unnamed;

public class LazyListState extends ModifierElements.ScrollValue implements Owner {
    /** Items kept composed while pinned (all are composed here). */
    public final java.util.ArrayList<Object> pinnedItems = new java.util.ArrayList<>();

    /** The first commit's scroll-position, measure-buffer, remeasurement and prefetch names (CoroutineTask, CollectionAddAllFunction; compile-level). */
    public SyncSlots slots;
    public SyncBuffer buffer;
    public Cancellable cancellable;
    public FocusIndexes indexes;
}
