// Stand-in for a lazy layout item's content (compile-level; members no job reaches throw).
package unnamed;

public class IndexedItemContent {
    public final int index;
    public final ItemContent content;

    public IndexedItemContent(int index, ItemContent content) {
        this.index = index;
        this.content = content;
    }
}
