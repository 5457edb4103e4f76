// Stand-in for the Compose foundation: the alignment lambda a spacedBy arrangement is built with (its kind byte only tells the lambdas apart).
package unnamed;

public class ArrangementAlignment {
    public final byte kind;

    public ArrangementAlignment(byte kind) {
        this.kind = kind;
    }
}
