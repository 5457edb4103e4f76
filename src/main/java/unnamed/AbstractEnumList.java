package unnamed;

/** Kotlin's AbstractList; a subclass gives its size as count or getSize. */
public abstract class AbstractEnumList extends kotlin.collections.AbstractList implements IndexedList {
    @Override
    public int getSize() {
        return count();
    }

    public int count() {
        return getSize();
    }
}
