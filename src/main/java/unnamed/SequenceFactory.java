package unnamed;

import kotlin.jvm.functions.Function1;

public final class SequenceFactory {
    private SequenceFactory() {
    }

    public static SequenceSource asSequence(java.util.Iterator iterator) {
        return new OnceSequence(iterator);
    }

    /** joinToString with the $default mask: bits 1, 2, 4 and 32 take the default separator, prefix, postfix and transform. */
    public static String joinToString(kotlin.sequences.Sequence sequence, Function1 transform, int mask) {
        return kotlin.sequences.SequencesKt.joinToString(sequence, ", ", "", "", -1, "...", (mask & 32) != 0 ? null : transform);
    }
}
