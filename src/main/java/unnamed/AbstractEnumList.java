package unnamed;

/** Kotlin's AbstractList; a subclass gives its size as count or getSize. */
public abstract class AbstractEnumList extends kotlin.collections.AbstractList implements IndexedList {
    protected AbstractEnumList() {
    }

    // The int is the constructor marker of the compiled Kotlin class; it carries nothing.
    protected AbstractEnumList(int marker) {
    }

    @Override
    public int getSize() {
        return count();
    }

    public int count() {
        return getSize();
    }
}
