package unnamed;

import java.util.Comparator;

import kotlin.jvm.functions.Function1;

/**
 * Orders the profile list. Kind 2 compares by the key of a SortKeyLambda; kind 0 breaks its
 * ties by display name ignoring case, kind 1 by file name, so the order is total.
 */
public final class ListEntryComparator implements Comparator<Object> {
    public final Object inner;
    public final byte kind;

    public ListEntryComparator(Object inner, byte kind) {
        this.inner = inner;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int compare(Object a, Object b) {
        if (kind == 2) {
            Function1<Object, Object> key = (Function1<Object, Object>) inner;
            return ((Comparable<Object>) key.invoke(a)).compareTo(key.invoke(b));
        }
        int result = ((Comparator<Object>) inner).compare(a, b);
        if (result != 0) {
            return result;
        }
        ListEntry first = (ListEntry) a;
        ListEntry second = (ListEntry) b;
        return kind == 0 ? first.name.compareToIgnoreCase(second.name) : first.id.compareTo(second.id);
    }
}
