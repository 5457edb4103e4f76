// Stand-in for androidx.collection's MutableObjectList: items with their count.
package unnamed;

public class ItemList {
    public final java.util.ArrayList<Object> items;
    public int size;

    public ItemList(int capacity) {
        items = new java.util.ArrayList<>(capacity);
    }

    public boolean add(Object item) {
        items.add(item);
        size = items.size();
        return true;
    }
}
