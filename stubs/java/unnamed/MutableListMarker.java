// Stand-in for the Compose runtime/UI: a mutable-list marker (compile-level; members no job reaches throw).
package unnamed;

/**
 * Each list method here throws UnsupportedOperationException, whereas a working mutable list would
 * read, add or remove its elements.
 */
public interface MutableListMarker {
    /** The composer's empty-slot marker under this name (SyncConflictUtils reads ObjectListWrapper.empty). */
    ArrangementKind empty = ComposerImpl.EMPTY;

    default void add(int p0, Object p1) {
        throw new UnsupportedOperationException();
    }

    default boolean addAll(int p0, java.util.Collection p1) {
        throw new UnsupportedOperationException();
    }

    default void clear() {
        throw new UnsupportedOperationException();
    }

    default boolean contains(Object p0) {
        throw new UnsupportedOperationException();
    }

    default boolean containsAll(java.util.Collection p0) {
        throw new UnsupportedOperationException();
    }

    default Object get(int p0) {
        throw new UnsupportedOperationException();
    }

    default int indexOf(Object p0) {
        throw new UnsupportedOperationException();
    }

    default boolean isEmpty() {
        throw new UnsupportedOperationException();
    }

    default java.util.Iterator iterator() {
        throw new UnsupportedOperationException();
    }

    default int lastIndexOf(Object p0) {
        throw new UnsupportedOperationException();
    }

    default java.util.ListIterator listIterator() {
        throw new UnsupportedOperationException();
    }

    default Object remove(int p0) {
        throw new UnsupportedOperationException();
    }

    default boolean removeAll(java.util.Collection p0) {
        throw new UnsupportedOperationException();
    }

    default boolean retainAll(java.util.Collection p0) {
        throw new UnsupportedOperationException();
    }

    default Object set(int p0, Object p1) {
        throw new UnsupportedOperationException();
    }

    default int size() {
        throw new UnsupportedOperationException();
    }

    default java.util.List subList(int p0, int p1) {
        throw new UnsupportedOperationException();
    }

    default Object[] toArray(Object[] p0) {
        throw new UnsupportedOperationException();
    }

    default Object[] toArray() {
        throw new UnsupportedOperationException();
    }

    default java.util.ListIterator listIterator(int p0) {
        throw new UnsupportedOperationException();
    }

    default boolean remove(Object p0) {
        throw new UnsupportedOperationException();
    }

    default boolean add(Object p0) {
        throw new UnsupportedOperationException();
    }

    default boolean addAll(java.util.Collection p0) {
        throw new UnsupportedOperationException();
    }
}
