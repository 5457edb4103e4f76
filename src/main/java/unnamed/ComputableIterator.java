package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** Iterates a generated sequence: the first value from the source, each next one from the action, until null. */
public final class ComputableIterator implements Iterator {
    private final TraversalIterable sequence;
    private Object next;
    private int state = -2;

    public ComputableIterator(TraversalIterable sequence) {
        this.sequence = sequence;
    }

    private void calcNext() {
        next = state == -2 ? ((Computable) sequence.source).invoke() : ((Action2) sequence.visitor).invoke(next);
        state = next == null ? 0 : 1;
    }

    @Override
    public boolean hasNext() {
        if (state < 0) {
            calcNext();
        }
        return state == 1;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        state = -1;
        return next;
    }
}
