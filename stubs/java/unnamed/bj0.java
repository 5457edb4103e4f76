// Stand-in for a lazy layout item's content (compile-level; members no job reaches throw).
package unnamed;

public class bj0 {
    public final int index;
    public final ItemContent content;

    public bj0(int index, ItemContent content) {
        this.index = index;
        this.content = content;
    }
}
