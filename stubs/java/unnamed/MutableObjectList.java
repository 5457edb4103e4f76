// Stand-in for androidx.collection's MutableObjectList (content, size), as ObjectListWrapper reads it.
package unnamed;

import java.util.Arrays;
import java.util.Objects;

/**
 * Only a few list members exist here; androidx's MutableObjectList also offers indexed insertion,
 * bulk adds and more.
 */
public class MutableObjectList {
    public Object[] content = new Object[16];
    public int size;

    public void grow(int min, Object[] content) {
        this.content = Arrays.copyOf(content, Math.max(min, content.length * 3 / 2));
    }

    public void throwIndexOutOfBounds(int index) {
        throw new IndexOutOfBoundsException("Index " + index + " must be in 0.." + (size - 1));
    }

    public void clear() {
        Arrays.fill(content, 0, size, null);
        size = 0;
    }

    public boolean contains(Object o) {
        return indexOf(o) >= 0;
    }

    public Object get(int i) {
        if (i < 0 || i >= size) throwIndexOutOfBounds(i);
        return content[i];
    }

    public int indexOf(Object o) {
        for (int i = 0; i < size; i++) if (Objects.equals(content[i], o)) return i;
        return -1;
    }

    public boolean isEmpty() {
        return size == 0;
    }

    public boolean remove(Object o) {
        int i = indexOf(o);
        if (i >= 0) removeAt(i);
        return i >= 0;
    }

    public Object removeAt(int i) {
        Object r = get(i);
        System.arraycopy(content, i + 1, content, i, size - i - 1);
        content[--size] = null;
        return r;
    }

    public Object set(int i, Object v) {
        Object r = get(i);
        content[i] = v;
        return r;
    }

    public boolean add(Object v) {
        if (content.length <= size) grow(size + 1, content);
        content[size++] = v;
        return true;
    }
}
