// Stand-in for the list iterator of ObjectListWrapper's stores (kind 0 ObjectList, else MutableVector).
package unnamed;

import java.util.List;
import java.util.ListIterator;

/**
 * Walks the given List by index from the start position and never reads the kind argument.
 */
public class ObjectListIterator implements ListIterator {
    private final List list;
    private int next, last = -1;

    public ObjectListIterator(List list, int index, byte kind) {
        this.list = list;
        this.next = index;
    }

    public boolean hasNext() {
        return next < list.size();
    }

    public Object next() {
        if (!hasNext()) throw new java.util.NoSuchElementException();
        return list.get(last = next++);
    }

    public boolean hasPrevious() {
        return next > 0;
    }

    public Object previous() {
        if (!hasPrevious()) throw new java.util.NoSuchElementException();
        return list.get(last = --next);
    }

    public int nextIndex() {
        return next;
    }

    public int previousIndex() {
        return next - 1;
    }

    public void remove() {
        list.remove(last);
        if (last < next) next--;
        last = -1;
    }

    public void set(Object o) {
        list.set(last, o);
    }

    public void add(Object o) {
        list.add(next++, o);
        last = -1;
    }
}
