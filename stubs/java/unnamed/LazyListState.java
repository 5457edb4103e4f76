// Stand-in for the Compose foundation: LazyListState (the list's scroll position; every item is composed, so no window is kept).
package unnamed;

public class LazyListState extends ModifierElements.ScrollValue {
    /** Items kept composed while pinned (all are composed here). */
    public final java.util.ArrayList<Object> pinnedItems = new java.util.ArrayList<>();
}
