/*
 * Hands its iterator out on the first iterator() call and then forgets it, so any later call
 * throws IllegalStateException.
 */
package unnamed;

import java.util.Iterator;

/** A sequence that can be iterated only once (Kotlin's ConstrainedOnceSequence). */
public final class OnceSequence implements SequenceSource {
    private Iterator iterator;

    public OnceSequence(Iterator iterator) {
        this.iterator = iterator;
    }

    @Override
    public synchronized Iterator iterator() {
        Iterator result = iterator;
        if (result == null) {
            throw new IllegalStateException("This sequence can be consumed only once.");
        }
        // Clearing the field inside the synchronized method lets only one caller, even across
        // threads, get the iterator.
        iterator = null;
        return result;
    }
}
