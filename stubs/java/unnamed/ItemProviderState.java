// Stand-in for a lazy layout's item provider state (compile-level; members no job reaches throw).
package unnamed;

public class ItemProviderState {
    public SourceFlow contentState;
    public Object contentKey;
    public EntryFactory entryFactory;

    public interface EntryFactory {
        ItemEntry obtain(int index, int keyIndex, Object contentKey, IndexedItemContent content);
    }
}
