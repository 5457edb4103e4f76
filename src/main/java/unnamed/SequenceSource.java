package unnamed;

/** Kotlin's Sequence under the app's name. */
public interface SequenceSource extends kotlin.sequences.Sequence {
}
