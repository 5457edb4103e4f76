package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

// List view over one of two backing stores; the byte selects which one is wrapped.
public final class ObjectListWrapper implements List, rt0 {
    /**
     * 0 means target is a ce1; every other value means an ElementVector.
     */
    public final byte switchingField;
    public final Object target;

    public ObjectListWrapper(Object object, byte b) {
        this.switchingField = b;
        this.target = object;
    }

    /**
     * Indices 0 through size are accepted, and index equal to size appends. For ce1 the array
     * grows to size + 1 when full and the tail from index moves one slot right. The element is
     * then stored and b incremented. Example: with size 3, adding at 1 moves slots 1..2 to 2..3
     * and size becomes 4.
     */
    @Override // java.util.List
    public final void add(int index, Object element) {
        byte b = this.switchingField;
        Object backing = this.target;
        switch (b) {
            case 0:
                {
                    ce1 entryList = (ce1)backing;
                    if (index >= 0) {
                        int size = entryList.b;
                        if (index <= size) {
                            int requiredSize = size + 1;
                            Object[] content = entryList.a;
                            if (content.length < requiredSize) {
                                entryList.n(requiredSize, content);
                            }
                            Object[] array2 = entryList.a;
                            int currentSize = entryList.b;
                            if (index != currentSize) {
                                ze.G(array2, array2, index + 1, index, currentSize);
                            }
                            array2[index] = element;
                            entryList.b++;
                            return;
                        }
                    }
                    // q is given the bad index; if it ever returned, throw null would raise
                    // NullPointerException.
                    entryList.q(index);
                    throw null;
                }
            default:
                ((ElementVector)backing).insert(index, element);
                return;
        }
    }

    /**
     * Same range check as add. An empty collection returns false without touching the store. The
     * array grows once to size + n and the tail moves n slots right. Elements are written in
     * iteration order, and b grows by n only after all are written. Example: with size 2,
     * inserting three at 1 moves slot 1 to 4, fills 1..3 and gives size 5.
     */
    @Override // java.util.List
    public final boolean addAll(int index, Collection collection) {
        byte b = this.switchingField;
        Object backing = this.target;
        switch (b) {
            case 0:
                {
                    collection.getClass();
                    ce1 entryList = (ce1)backing;
                    if (index < 0 || index > entryList.b) {
                        entryList.q(index);
                        throw null;
                    }
                    boolean changed = false;
                    if (!collection.isEmpty()) {
                        int size = entryList.b;
                        int requiredSize = collection.size() + size;
                        Object[] content = entryList.a;
                        if (content.length < requiredSize) {
                            entryList.n(requiredSize, content);
                        }
                        Object[] array = entryList.a;
                        if (index != entryList.b) {
                            ze.G(array, array, collection.size() + index, index, entryList.b);
                        }
                        int position = 0;
                        for (Object next : collection) {
                            int following = position + 1;
                            // position turns negative only on int overflow; f91.L handles that
                            // case.
                            if (position < 0) {
                                f91.L();
                                throw null;
                            }
                            array[position + index] = next;
                            position = following;
                        }
                        int oldSize = entryList.b;
                        entryList.b = collection.size() + oldSize;
                        changed = true;
                    }
                    return changed;
                }
            default:
                return ((ElementVector)backing).addAll(index, collection);
        }
    }

    @Override // java.util.List, java.util.Collection
    public final void clear() {
        byte b = this.switchingField;
        Object backing = this.target;
        switch (b) {
            case 0:
                ((ce1)backing).d();
                return;
            default:
                ((ElementVector)backing).clear();
                return;
        }
    }

    @Override // java.util.List, java.util.Collection
    public final boolean contains(Object element) {
        byte b = this.switchingField;
        Object backing = this.target;
        switch (b) {
            case 0:
                return ((ce1)backing).e(element);
            default:
                return ((ElementVector)backing).contains(element);
        }
    }

    /**
     * An empty collection gives true; the scan stops at the first element not found.
     */
    @Override // java.util.List, java.util.Collection
    public final boolean containsAll(Collection collection) {
        byte b = this.switchingField;
        Object backing = this.target;
        switch (b) {
            case 0:
                {
                    collection.getClass();
                    ce1 entryList = (ce1)backing;
                    for (Object next : collection) {
                        if (!entryList.e(next)) {
                            return false;
                        }
                    }
                    return true;
                }
            default:
                {
                    ElementVector setBacking = (ElementVector)backing;
                    for (Object next : collection) {
                        if (!setBacking.contains(next)) {
                            return false;
                        }
                    }
                    return true;
                }
        }
    }

    /**
     * The index is checked against this wrapper before the store is read. The ElementVector branch reads its
     * array content directly, and size is its element count.
     */
    @Override // java.util.List
    public final Object get(int index) {
        byte b = this.switchingField;
        Object backing = this.target;
        switch (b) {
            case 0:
                hi1.a(index, this);
                return ((ce1)backing).g(index);
            default:
                se1.a(index, this);
                return ((ElementVector)backing).content[index];
        }
    }

    @Override // java.util.List
    public final int indexOf(Object element) {
        byte b = this.switchingField;
        Object backing = this.target;
        switch (b) {
            case 0:
                return ((ce1)backing).h(element);
            default:
                return ((ElementVector)backing).indexOf(element);
        }
    }

    @Override // java.util.List, java.util.Collection
    public final boolean isEmpty() {
        byte b = this.switchingField;
        Object backing = this.target;
        switch (b) {
            case 0:
                return ((ce1)backing).i();
            default:
                return ((ElementVector)backing).size == 0;
        }
    }

    /**
     * Both iterators start at index 0; the byte tells zd1 which store it walks.
     */
    @Override // java.util.List, java.util.Collection, java.lang.Iterable
    public final Iterator iterator() {
        switch (this.switchingField) {
            case 0:
                return new zd1(this, 0, (byte) 0);
            default:
                return new zd1(this, 0, (byte) 1);
        }
    }

    /**
     * Searches from the last element, so the highest matching index is returned, or -1 when none
     * matches. The ce1 branch matches null by identity and other values with equals; ElementVector uses
     * js0.p.
     */
    @Override // java.util.List
    public final int lastIndexOf(Object element) {
        byte b = this.switchingField;
        Object backing = this.target;
        switch (b) {
            case 0:
                {
                    ce1 entryList = (ce1)backing;
                    Object[] content = entryList.a;
                    int size = entryList.b;
                    if (element == null) {
                        for (int i = size - 1; i >= 0; i--) {
                            if (content[i] == null) {
                                return i;
                            }
                        }
                    } else {
                        for (int i = size - 1; i >= 0; i--) {
                            if (element.equals(content[i])) {
                                return i;
                            }
                        }
                    }
                    return -1;
                }
            default:
                {
                    ElementVector setBacking = (ElementVector)backing;
                    Object[] content = setBacking.content;
                    for (int i = setBacking.size - 1; i >= 0; i--) {
                        if (js0.p(element, content[i])) {
                            return i;
                        }
                    }
                    return -1;
                }
        }
    }

    @Override // java.util.List
    public final ListIterator listIterator() {
        switch (this.switchingField) {
            case 0:
                return new zd1(this, 0, (byte) 0);
            default:
                return new zd1(this, 0, (byte) 1);
        }
    }

    @Override // java.util.List
    public final Object remove(int index) {
        byte b = this.switchingField;
        Object backing = this.target;
        switch (b) {
            case 0:
                hi1.a(index, this);
                return ((ce1)backing).l(index);
            default:
                se1.a(index, this);
                return ((ElementVector)backing).removeAt(index);
        }
    }

    /**
     * k is called once per element of the collection, and the result is whether the size changed.
     * The ElementVector branch returns false at once for an empty collection.
     */
    @Override // java.util.List, java.util.Collection
    public final boolean removeAll(Collection collection) {
        byte b = this.switchingField;
        Object backing = this.target;
        switch (b) {
            case 0:
                {
                    collection.getClass();
                    ce1 entryList = (ce1)backing;
                    int oldSize = entryList.b;
                    for (Object next : collection) {
                        entryList.k(next);
                    }
                    return oldSize != entryList.b;
                }
            default:
                {
                    ElementVector setBacking = (ElementVector)backing;
                    if (!collection.isEmpty()) {
                        int oldSize = setBacking.size;
                        for (Object next : collection) {
                            setBacking.remove(next);
                        }
                        if (oldSize != setBacking.size) {
                            return true;
                        }
                    }
                    return false;
                }
        }
    }

    /**
     * Walks from the last index down, so removing at i never shifts an index not yet visited. An
     * empty collection removes every element.
     */
    @Override // java.util.List, java.util.Collection
    public final boolean retainAll(Collection collection) {
        byte b = this.switchingField;
        Object backing = this.target;
        switch (b) {
            case 0:
                {
                    collection.getClass();
                    ce1 entryList = (ce1)backing;
                    int oldSize = entryList.b;
                    Object[] content = entryList.a;
                    for (int i = oldSize - 1; -1 < i; i--) {
                        if (!collection.contains(content[i])) {
                            entryList.l(i);
                        }
                    }
                    return oldSize != entryList.b;
                }
            default:
                {
                    ElementVector setBacking = (ElementVector)backing;
                    int oldSize = setBacking.size;
                    for (int i = oldSize - 1; -1 < i; i--) {
                        if (!collection.contains(setBacking.content[i])) {
                            setBacking.removeAt(i);
                        }
                    }
                    return oldSize != setBacking.size;
                }
        }
    }

    /**
     * The ElementVector branch writes straight into its array after the index check and returns the old
     * value.
     */
    @Override // java.util.List
    public final Object set(int index, Object element) {
        byte b = this.switchingField;
        Object backing = this.target;
        switch (b) {
            case 0:
                hi1.a(index, this);
                return ((ce1)backing).o(index, element);
            default:
                {
                    se1.a(index, this);
                    Object[] content = ((ElementVector)backing).content;
                    final Object previous = content[index];
                    content[index] = element;
                    return previous;
                }
        }
    }

    @Override // java.util.List, java.util.Collection
    public final int size() {
        byte b = this.switchingField;
        Object backing = this.target;
        switch (b) {
            case 0:
                return ((ce1)backing).b;
            default:
                return ((ElementVector)backing).size;
        }
    }

    /**
     * The range is checked before be1 is built over this wrapper with the same byte.
     */
    @Override // java.util.List
    public final List subList(int fromIndex, int toIndex) {
        switch (this.switchingField) {
            case 0:
                hi1.b(this, fromIndex, toIndex);
                return new be1(this, fromIndex, toIndex, (byte) 0);
            default:
                se1.b(this, fromIndex, toIndex);
                return new be1(this, fromIndex, toIndex, (byte) 1);
        }
    }

    /**
     * Only the ce1 branch checks the array for null before f91.N is called.
     */
    @Override // java.util.List, java.util.Collection
    public final Object[] toArray(Object[] objectArray) {
        switch (this.switchingField) {
            case 0:
                objectArray.getClass();
                return f91.N(this, objectArray);
            default:
                return f91.N(this, objectArray);
        }
    }

    @Override // java.util.List, java.util.Collection
    public final Object[] toArray() {
        switch (this.switchingField) {
            case 0:
                return f91.M(this);
            default:
                return f91.M(this);
        }
    }

    @Override // java.util.List
    public final ListIterator listIterator(int index) {
        switch (this.switchingField) {
            case 0:
                return new zd1(this, index, (byte) 0);
            default:
                return new zd1(this, index, (byte) 1);
        }
    }

    @Override // java.util.List, java.util.Collection
    public final boolean remove(Object element) {
        byte b = this.switchingField;
        Object backing = this.target;
        switch (b) {
            case 0:
                return ((ce1)backing).k(element);
            default:
                return ((ElementVector)backing).remove(element);
        }
    }

    /**
     * Always returns true.
     */
    @Override // java.util.List, java.util.Collection
    public final boolean add(Object object) {
        byte b = this.switchingField;
        Object backing = this.target;
        switch (b) {
            case 0:
                ((ce1)backing).a(object);
                return true;
            default:
                ((ElementVector)backing).add(object);
                return true;
        }
    }

    /**
     * ce1 appends one element at a time and reports whether b changed; ElementVector inserts at index size, its
     * end.
     */
    @Override // java.util.List, java.util.Collection
    public final boolean addAll(Collection collection) {
        byte b = this.switchingField;
        Object backing = this.target;
        switch (b) {
            case 0:
                {
                    collection.getClass();
                    ce1 entryList = (ce1)backing;
                    int oldSize = entryList.b;
                    for (Object next : collection) {
                        entryList.a(next);
                    }
                    return oldSize != entryList.b;
                }
            default:
                {
                    ElementVector setBacking = (ElementVector)backing;
                    return setBacking.addAll(setBacking.size, collection);
                }
        }
    }
}
