package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * The ranges between the matches in a character sequence (Kotlin's delimited ranges): the action
 * gets the sequence and a start index and answers the next match as (index, length), or null.
 */
public final class CharSequenceIterator implements Iterator {
    private final CharSequence input;
    private final Action2 nextMatch;
    private int currentStart;
    private int nextSearch;
    private IndexRange next;

    public CharSequenceIterator(TraversalIterable sequence) {
        this.input = (CharSequence) sequence.source;
        this.nextMatch = (Action2) sequence.visitor;
    }

    private void calcNext() {
        if (nextSearch < 0) {
            return;
        }
        KeyValuePair match = nextSearch > input.length() ? null : (KeyValuePair) nextMatch.invoke(input, nextSearch);
        if (match == null) {
            next = new IndexRange(currentStart, input.length() - 1);
            nextSearch = -1;
            return;
        }
        int index = (Integer) match.first;
        int length = (Integer) match.second;
        next = new IndexRange(currentStart, index - 1);
        currentStart = index + length;
        nextSearch = currentStart + (length == 0 ? 1 : 0);
    }

    @Override
    public boolean hasNext() {
        if (next == null) {
            calcNext();
        }
        return next != null;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        IndexRange result = next;
        next = null;
        return result;
    }
}
