/*
 * Read-only list over an enum array that answers membership and index queries in constant time
 * using ordinals. An element counts as present only if the array slot at its ordinal holds that
 * same instance.
 */
package unnamed;

import java.io.Serializable;
import java.util.RandomAccess;

public final class EnumEntryList extends AbstractEnumList implements EnumList, RandomAccess, Serializable {

    public final Enum[] entries;

    /**
     * The array is stored as given, so later changes to it show through this list.
     */
    public EnumEntryList(Enum[] entries) {
        super(0);
        entries.getClass();
        this.entries = entries;
    }

    @Override
    public final int count() {
        return entries.length;
    }

    @Override
    public final boolean contains(Object element) {
        if (!(element instanceof Enum)) {
            return false;
        }
        Enum e = (Enum) element;
        int ordinal = e.ordinal();
        Enum[] enumArr = entries;
        enumArr.getClass();
        // Because the comparison is by identity, a constant from another enum whose ordinal is in
        // range is rejected: its slot holds a different instance.
        return (ordinal >= 0 && ordinal < enumArr.length ? enumArr[ordinal] : null) == e;
    }

    @Override
    public final Object get(int index) {
        Enum[] enumArr = entries;
        int length = enumArr.length;
        if (index >= 0 && index < length) {
            return enumArr[index];
        }
        // An out-of-range index builds a message from the index and the size and reports it
        // through indexError. The null return is reached only if that call returns.
        SharedLambdas.indexError(Helpers.formatPair(index, length, "index: ", ", size: "));
        return null;
    }

    @Override
    public final int indexOf(Object element) {
        if (!(element instanceof Enum)) {
            return -1;
        }
        Enum e = (Enum) element;
        int ordinal = e.ordinal();
        Enum[] enumArr = entries;
        enumArr.getClass();
        return (ordinal >= 0 && ordinal < enumArr.length ? enumArr[ordinal] : null) == e ? ordinal : -1;
    }

    @Override
    public final int lastIndexOf(Object element) {
        if (!(element instanceof Enum)) {
            return -1;
        }
        Enum e = (Enum) element;
        int ordinal = e.ordinal();
        Enum[] enumArr = entries;
        enumArr.getClass();
        // Checks only the ordinal slot, so the answer always matches indexOf.
        return (ordinal >= 0 && ordinal < enumArr.length ? enumArr[ordinal] : null) == e ? ordinal : -1;
    }
}
