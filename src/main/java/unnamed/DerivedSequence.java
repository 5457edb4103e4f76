/*
 * Filters another SequenceSource lazily. Each iterator() call opens a fresh source iterator and
 * pulls from it only as far as needed to find the next element that passes.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.jvm.functions.Function1;

/** Kotlin's FilteringSequence: the elements of source for which predicate answers true (kind 0) or false. */
public final class DerivedSequence implements SequenceSource {
    public final SequenceSource source;
    public final Function1 predicate;
    public final byte kind;

    public DerivedSequence(SequenceSource source, Function1 predicate, byte kind) {
        this.source = source;
        this.predicate = predicate;
        this.kind = kind;
    }

    @Override
    public Iterator iterator() {
        Iterator it = source.iterator();
        return new Iterator() {
            Object next;
            boolean ready;

            @Override
            public boolean hasNext() {
                // The loop pulls until one element passes. Because ready stays true, repeated
                // hasNext calls return the same element instead of skipping ahead.
                while (!ready && it.hasNext()) {
                    Object candidate = it.next();
                    // Only Boolean.TRUE counts as true, so a null answer counts as false. With
                    // kind 0, passing elements are those answered true; with any other kind, those
                    // answered false or null.
                    if (Boolean.TRUE.equals(predicate.invoke(candidate)) == (kind == 0)) {
                        next = candidate;
                        ready = true;
                    }
                }
                return ready;
            }

            @Override
            public Object next() {
                if (!hasNext()) throw new NoSuchElementException();
                // Clearing ready makes the next hasNext pull a new element from the source.
                ready = false;
                return next;
            }
        };
    }
}
