/*
 * Holds one mutable int count with value semantics. Two instances are equal exactly when their
 * counts match, and both hashCode and toString derive only from count.
 */
package unnamed;

public final class DeltaCounter {

    public int count;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof DeltaCounter)) {
            return false;
        }

        DeltaCounter other = (DeltaCounter) obj;
        return this.count == other.count;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(count);
    }

    @Override
    public final String toString() {
        return StringFormatter.format(count, "DeltaCounter(count=", ")");
    }
}
