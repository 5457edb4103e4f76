/*
 * Immutable summary of a running sum, a peak value and a flag; merge builds a new summary from two
 * and leaves both inputs unchanged.
 */
package unnamed;

public final class Accumulator {
    
    public final long sum;
    public final long peak;
    public final boolean flagged;
    
    public Accumulator(long sum, long peak, boolean flagged) {
        super();
        this.sum = sum;
        this.peak = peak;
        this.flagged = flagged;
    }
    
    public final Accumulator merge(Accumulator other) {
        // The sums are added with PackedOffset.plus, the larger peak wins, and the result is
        // flagged if either input is.
        return new Accumulator(PackedOffset.plus(this.sum, other.sum), Math.max(this.peak, other.peak), this.flagged || other.flagged);
    }
}
