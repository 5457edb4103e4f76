// Stand-in for the sub-list view of ObjectListWrapper's stores.
package unnamed;

import java.util.AbstractList;
import java.util.List;

public class SubListView extends AbstractList {
    private final List list;
    private final int from;
    private int to;

    public SubListView(List list, int from, int to, byte kind) {
        this.list = list;
        this.from = from;
        this.to = to;
    }

    public Object get(int i) {
        ListIndexChecks.checkIndex(i, this);
        return list.get(from + i);
    }

    public int size() {
        return to - from;
    }

    public Object set(int i, Object o) {
        ListIndexChecks.checkIndex(i, this);
        return list.set(from + i, o);
    }

    public void add(int i, Object o) {
        // Inserts without a range check; java.util sub-lists reject indexes outside 0..size.
        list.add(from + i, o);
        to++;
    }

    public Object remove(int i) {
        ListIndexChecks.checkIndex(i, this);
        to--;
        return list.remove(from + i);
    }
}
