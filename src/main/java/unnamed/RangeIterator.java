/*
 * Steps through the integers from first to last inclusive; hasNext is a public field that callers
 * read directly, and it drops to false once last has been returned.
 */
package unnamed;

/** The iterator of an IndexRange (IntProgressionIterator); hasNext is a field, as callers read it. */
public class RangeIterator extends kotlin.collections.IntIterator {
    public final int last;
    public boolean hasNext;
    public int next;

    public RangeIterator(int first, int last) {
        this.last = last;
        this.hasNext = first <= last;
        // An empty range starts next at last, so the first nextInt throws. For example, first 5
        // and last 3 give hasNext false and next 3.
        this.next = hasNext ? first : last;
    }

    @Override
    public boolean hasNext() {
        return hasNext;
    }

    @Override
    public int nextInt() {
        int value = next;
        // Reaching last ends the run by clearing hasNext instead of stepping past last, so a last
        // of Integer.MAX_VALUE never overflows.
        if (value == last) {
            if (!hasNext) {
                throw new java.util.NoSuchElementException();
            }
            hasNext = false;
        } else {
            next++;
        }
        return value;
    }
}
