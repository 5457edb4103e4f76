/*
 * Wraps an iterator as a sequence through OnceSequence, the same way SequenceFactory.asSequence
 * does.
 */
package unnamed;

public final class Sequences {
    private Sequences() {
    }

    public static SequenceSource asSequence(java.util.Iterator iterator) {
        return new OnceSequence(iterator);
    }
}
