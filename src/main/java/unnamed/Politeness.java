/*
 * Wraps one assertive flag built from an int, where any nonzero value means assertive, and adds
 * value equality and a label.
 */
package unnamed;

public final class Politeness {

    public final boolean assertive;

    public Politeness(int assertive) {
        this.assertive = assertive != 0;
    }

    @Override
    public final boolean equals(Object other) {
        return (other instanceof Politeness) && ((Politeness) other).assertive == this.assertive;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.assertive ? 1 : 0);
    }

    @Override
    public final String toString() {
        // A non-assertive instance prints Polite. For example, new Politeness(5) prints Assertive
        // and hashes to 1.
        int v = !this.assertive ? 1 : 2;
        return v == 1 ? "Polite" : (v == 2 ? "Assertive" : "Unknown");
    }
}
