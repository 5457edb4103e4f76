/*
 * An inclusive int range first..last, iterated through IndexIterator; it is empty whenever first
 * exceeds last, as in 5..2.
 */
package unnamed;

import java.util.Iterator;

/** Kotlin's IntRange under the app's name: first..last, both included. */
public class IndexRange implements Iterable<Integer> {
    public final int first;
    public final int last;

    public IndexRange(int first, int last) {
        this.first = first;
        this.last = last;
    }

    public boolean isEmpty() {
        return first > last;
    }

    @Override
    public Iterator<Integer> iterator() {
        return new IndexIterator(first, last);
    }

    @Override
    public boolean equals(Object other) {
        // All empty ranges are equal to each other, so 5..2 equals 9..0; hashCode gives every
        // empty range -1 to keep equal ranges hashing alike.
        return other instanceof IndexRange && (isEmpty() && ((IndexRange) other).isEmpty() || first == ((IndexRange) other).first && last == ((IndexRange) other).last);
    }

    @Override
    public int hashCode() {
        return isEmpty() ? -1 : 31 * first + last;
    }

    @Override
    public String toString() {
        return first + ".." + last;
    }
}
