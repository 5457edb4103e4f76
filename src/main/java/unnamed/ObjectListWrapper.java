/*
 * Presents one of two backing stores as a java.util.List, and switchingField picks which: 0 casts
 * target to MutableObjectList and any other value casts it to ElementVector. Each method reads the
 * byte and target, then either calls the store's own method or works on the store's content array
 * and size fields directly. Iterators and sub-lists are built over this wrapper, not the store,
 * and get a byte of 0 or 1 to match, so they reach the store through the same switch. The wrapper
 * keeps no state beyond its two final fields.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

// List view over one of two backing stores; the byte selects which one is wrapped.
public final class ObjectListWrapper implements List, MutableListMarker {
    /**
     * 0 means target is a MutableObjectList; every other value means an ElementVector.
     */
    public final byte switchingField;
    /**
     * The backing store, which must be of the type the byte selects; otherwise the first cast in
     * any method throws ClassCastException.
     */
    public final Object target;

    /**
     * The byte is not checked, so any nonzero value, not just 1, selects the ElementVector
     * branches.
     */
    public ObjectListWrapper(Object object, byte b) {
        this.switchingField = b;
        this.target = object;
    }

    /**
     * Indices 0 through size are accepted, and index equal to size appends. For MutableObjectList the array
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
                    MutableObjectList entryList = (MutableObjectList)backing;
                    if (index >= 0) {
                        int size = entryList.size;
                        if (index <= size) {
                            // One more slot is needed, and grow is called only when the array is
                            // shorter than that. With capacity 4 and size 4, for example, grow(5,
                            // content) runs; with capacity 8 it does not.
                            int requiredSize = size + 1;
                            Object[] content = entryList.content;
                            if (content.length < requiredSize) {
                                entryList.grow(requiredSize, content);
                            }
                            // The store's content is read again after the possible grow, so the
                            // shift and the write go into the array the store holds now and not
                            // into one read before the call.
                            Object[] array2 = entryList.content;
                            int currentSize = entryList.size;
                            if (index != currentSize) {
                                // Moves the range [index, currentSize) one slot right within the
                                // same array, freeing slot index. Appending at index == size skips
                                // the move.
                                kotlin.collections.ArraysKt.copyInto(array2, array2, index + 1, index, currentSize);
                            }
                            array2[index] = element;
                            entryList.size++;
                            return;
                        }
                    }
                    // Reached for a negative index or one above size. The throw null that follows
                    // ends the path for the compiler; if the call returned, the language would
                    // throw a NullPointerException there instead.
                    entryList.throwIndexOutOfBounds(index);
                    throw null;
                }
            default:
                ((ElementVector)backing).insert(index, element);
                return;
        }
    }

    @Override // java.util.List
    public final boolean addAll(int index, Collection collection) {
        byte b = this.switchingField;
        Object backing = this.target;
        switch (b) {
            case 0:
                {
                    // getClass() throws NullPointerException on a null collection before any range
                    // check or change to the store.
                    collection.getClass();
                    MutableObjectList entryList = (MutableObjectList)backing;
                    // Valid insertion points run from 0 to size inclusive, and index == size
                    // appends at the end.
                    if (index < 0 || index > entryList.size) {
                        entryList.throwIndexOutOfBounds(index);
                        throw null;
                    }
                    boolean changed = false;
                    // An empty collection leaves the store untouched, with no growth and no shift,
                    // and the method returns false.
                    if (!collection.isEmpty()) {
                        int size = entryList.size;
                        // Room for every incoming element; for example, size 3 plus 2 new elements
                        // needs 5 slots.
                        int requiredSize = collection.size() + size;
                        Object[] content = entryList.content;
                        if (content.length < requiredSize) {
                            entryList.grow(requiredSize, content);
                        }
                        Object[] array = entryList.content;
                        if (index != entryList.size) {
                            // Moves the tail right by the collection's size. For example, with
                            // size 3, index 1 and 2 new elements, slots 1..2 move to 3..4 and
                            // slots 1..2 are left for the new elements.
                            kotlin.collections.ArraysKt.copyInto(array, array, collection.size() + index, index, entryList.size);
                        }
                        int position = 0;
                        // Elements are written in iteration order at index + position.
                        // collection.size() is called again below, so a collection whose size
                        // differs from the number of elements it yields would leave size out of
                        // step with the slots filled.
                        for (Object next : collection) {
                            int following = position + 1;
                            // position turns negative only on int overflow; CollectionsKt.throwIndexOverflow handles that
                            // case.
                            if (position < 0) {
                                kotlin.collections.CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            array[position + index] = next;
                            position = following;
                        }
                        int oldSize = entryList.size;
                        // size grows only after every element is written, so the store's size
                        // never counts an unfilled slot.
                        entryList.size = collection.size() + oldSize;
                        changed = true;
                    }
                    return changed;
                }
            default:
                // Range checking and shifting are left to ElementVector.addAll.
                return ((ElementVector)backing).addAll(index, collection);
        }
    }

    @Override // java.util.List, java.util.Collection
    public final void clear() {
        byte b = this.switchingField;
        Object backing = this.target;
        switch (b) {
            case 0:
                ((MutableObjectList)backing).clear();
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
                return ((MutableObjectList)backing).contains(element);
            default:
                return ((ElementVector)backing).contains(element);
        }
    }

    @Override // java.util.List, java.util.Collection
    public final boolean containsAll(Collection collection) {
        byte b = this.switchingField;
        Object backing = this.target;
        switch (b) {
            case 0:
                {
                    // Null check first; an empty collection skips the loop and returns true.
                    collection.getClass();
                    MutableObjectList entryList = (MutableObjectList)backing;
                    for (Object next : collection) {
                        if (!entryList.contains(next)) {
                            return false;
                        }
                    }
                    return true;
                }
            default:
                {
                    // Each element costs one contains call on the store, and the loop stops at the
                    // first miss.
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
                ListIndexChecks.checkIndex(index, this);
                return ((MutableObjectList)backing).get(index);
            default:
                VectorIndexChecks.checkIndex(index, this);
                return ((ElementVector)backing).content[index];
        }
    }

    @Override // java.util.List
    public final int indexOf(Object element) {
        byte b = this.switchingField;
        Object backing = this.target;
        switch (b) {
            case 0:
                return ((MutableObjectList)backing).indexOf(element);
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
                return ((MutableObjectList)backing).isEmpty();
            default:
                // Emptiness is read from the size field and not from the array's length, which may
                // include unused capacity.
                return ((ElementVector)backing).size == 0;
        }
    }

    /**
     * Both iterators start at index 0; the byte tells ObjectListIterator which store it walks.
     */
    @Override // java.util.List, java.util.Collection, java.lang.Iterable
    public final Iterator iterator() {
        switch (this.switchingField) {
            case 0:
                return new ObjectListIterator(this, 0, (byte) 0);
            default:
                return new ObjectListIterator(this, 0, (byte) 1);
        }
    }

    /**
     * Searches from the last element, so the highest matching index is returned, or -1 when none
     * matches. The MutableObjectList branch matches null by identity and other values with equals; ElementVector uses
     * CommonHelpers.areEqual.
     */
    @Override // java.util.List
    public final int lastIndexOf(Object element) {
        byte b = this.switchingField;
        Object backing = this.target;
        switch (b) {
            case 0:
                {
                    MutableObjectList entryList = (MutableObjectList)backing;
                    // The array and size are read once. Both loops start at size - 1, so spare
                    // capacity beyond size is never searched.
                    Object[] content = entryList.content;
                    int size = entryList.size;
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
                    // The bound is size, not content.length, for the same reason as the other
                    // branch.
                    for (int i = setBacking.size - 1; i >= 0; i--) {
                        if (CommonHelpers.areEqual(element, content[i])) {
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
                // The same iterator as iterator(), starting at position 0.
                return new ObjectListIterator(this, 0, (byte) 0);
            default:
                return new ObjectListIterator(this, 0, (byte) 1);
        }
    }

    @Override // java.util.List
    public final Object remove(int index) {
        byte b = this.switchingField;
        Object backing = this.target;
        switch (b) {
            case 0:
                // The index is checked against this wrapper's size before removeAt; the removed
                // element is returned.
                ListIndexChecks.checkIndex(index, this);
                return ((MutableObjectList)backing).removeAt(index);
            default:
                VectorIndexChecks.checkIndex(index, this);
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
                    MutableObjectList entryList = (MutableObjectList)backing;
                    int oldSize = entryList.size;
                    for (Object next : collection) {
                        // The result of each remove call is ignored; only the net change in size
                        // is reported.
                        entryList.remove(next);
                    }
                    return oldSize != entryList.size;
                }
            default:
                {
                    ElementVector setBacking = (ElementVector)backing;
                    if (!collection.isEmpty()) {
                        int oldSize = setBacking.size;
                        for (Object next : collection) {
                            // As in the other branch, only the size before and after decides the
                            // result.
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

    @Override // java.util.List, java.util.Collection
    public final boolean retainAll(Collection collection) {
        byte b = this.switchingField;
        Object backing = this.target;
        switch (b) {
            case 0:
                {
                    collection.getClass();
                    MutableObjectList entryList = (MutableObjectList)backing;
                    int oldSize = entryList.size;
                    Object[] content = entryList.content;
                    // The walk goes from the end down so that removeAt(i) shifts only slots
                    // already visited. For example, retaining {a, c} in [a, b, c] keeps c, removes
                    // b to give [a, c], keeps a, and returns true.
                    for (int i = oldSize - 1; -1 < i; i--) {
                        if (!collection.contains(content[i])) {
                            entryList.removeAt(i);
                        }
                    }
                    return oldSize != entryList.size;
                }
            default:
                {
                    ElementVector setBacking = (ElementVector)backing;
                    int oldSize = setBacking.size;
                    for (int i = oldSize - 1; -1 < i; i--) {
                        // content is read from the store on each pass, not cached, so any array
                        // replaced by removeAt is seen.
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
                ListIndexChecks.checkIndex(index, this);
                // The store's set supplies the previous value that is returned.
                return ((MutableObjectList)backing).set(index, element);
            default:
                {
                    VectorIndexChecks.checkIndex(index, this);
                    // A write in place changes neither size nor capacity.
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
                // Both branches read the store's size field directly.
                return ((MutableObjectList)backing).size;
            default:
                return ((ElementVector)backing).size;
        }
    }

    /**
     * The range is checked before SubListView is built over this wrapper with the same byte.
     */
    @Override // java.util.List
    public final List subList(int fromIndex, int toIndex) {
        switch (this.switchingField) {
            case 0:
                ListIndexChecks.checkRange(this, fromIndex, toIndex);
                return new SubListView(this, fromIndex, toIndex, (byte) 0);
            default:
                VectorIndexChecks.checkRange(this, fromIndex, toIndex);
                return new SubListView(this, fromIndex, toIndex, (byte) 1);
        }
    }

    /**
     * Only the MutableObjectList branch checks the array for null before CollectionToArray.toArray is called.
     */
    @Override // java.util.List, java.util.Collection
    public final Object[] toArray(Object[] objectArray) {
        switch (this.switchingField) {
            case 0:
                objectArray.getClass();
                return kotlin.jvm.internal.CollectionToArray.toArray(this, objectArray);
            default:
                return kotlin.jvm.internal.CollectionToArray.toArray(this, objectArray);
        }
    }

    @Override // java.util.List, java.util.Collection
    public final Object[] toArray() {
        switch (this.switchingField) {
            case 0:
                // Both branches pass this wrapper, not the store, so the array is built from the
                // List view's size and elements.
                return kotlin.jvm.internal.CollectionToArray.toArray(this);
            default:
                return kotlin.jvm.internal.CollectionToArray.toArray(this);
        }
    }

    @Override // java.util.List
    public final ListIterator listIterator(int index) {
        switch (this.switchingField) {
            case 0:
                // The start index is not checked here and is passed to ObjectListIterator as
                // given.
                return new ObjectListIterator(this, index, (byte) 0);
            default:
                return new ObjectListIterator(this, index, (byte) 1);
        }
    }

    @Override // java.util.List, java.util.Collection
    public final boolean remove(Object element) {
        byte b = this.switchingField;
        Object backing = this.target;
        switch (b) {
            case 0:
                // Returns the store's own result for removing one element.
                return ((MutableObjectList)backing).remove(element);
            default:
                return ((ElementVector)backing).remove(element);
        }
    }

    @Override // java.util.List, java.util.Collection
    public final boolean add(Object object) {
        byte b = this.switchingField;
        Object backing = this.target;
        switch (b) {
            case 0:
                ((MutableObjectList)backing).add(object);
                return true;
            default:
                ((ElementVector)backing).add(object);
                return true;
        }
    }

    /**
     * MutableObjectList appends one element at a time and reports whether size changed; ElementVector inserts at index size, its
     * end.
     */
    @Override // java.util.List, java.util.Collection
    public final boolean addAll(Collection collection) {
        byte b = this.switchingField;
        Object backing = this.target;
        switch (b) {
            case 0:
                {
                    // Null check, then one add per element; the result compares size before and
                    // after.
                    collection.getClass();
                    MutableObjectList entryList = (MutableObjectList)backing;
                    int oldSize = entryList.size;
                    for (Object next : collection) {
                        entryList.add(next);
                    }
                    return oldSize != entryList.size;
                }
            default:
                {
                    ElementVector setBacking = (ElementVector)backing;
                    return setBacking.addAll(setBacking.size, collection);
                }
        }
    }
}
