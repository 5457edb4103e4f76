// Stand-in for a lazy layout's item content snapshot (compile-level; members no job reaches throw).
package unnamed;

public class ItemContent {
    public int keyIndex;
}
