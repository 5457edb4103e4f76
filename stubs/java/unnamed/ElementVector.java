// Stand-in for the Compose runtime's MutableVector (content, size), as ObjectListWrapper reads it.
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Objects;

public class ElementVector {
    public Object[] content = new Object[16];
    public int size;

    private void grow(int n) {
        if (content.length < n) content = Arrays.copyOf(content, Math.max(n, content.length * 2));
    }

    public void insert(int index, Object v) {
        grow(size + 1);
        System.arraycopy(content, index, content, index + 1, size - index);
        content[index] = v;
        size++;
    }

    public void add(Object v) {
        insert(size, v);
    }

    public boolean addAll(int index, Collection c) {
        for (Object o : c) insert(index++, o);
        return !c.isEmpty();
    }

    public void clear() {
        Arrays.fill(content, 0, size, null);
        size = 0;
    }

    public boolean contains(Object o) {
        return indexOf(o) >= 0;
    }

    public int indexOf(Object o) {
        for (int i = 0; i < size; i++) if (Objects.equals(content[i], o)) return i;
        return -1;
    }

    public boolean remove(Object o) {
        int i = indexOf(o);
        if (i >= 0) removeAt(i);
        return i >= 0;
    }

    public Object removeAt(int i) {
        Object r = content[i];
        System.arraycopy(content, i + 1, content, i, size - i - 1);
        content[--size] = null;
        return r;
    }
}
