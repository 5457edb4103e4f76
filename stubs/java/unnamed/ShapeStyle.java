// Stand-in for the Compose foundation: the alignment lambda a spacedBy arrangement is built with (its kind byte only tells the lambdas apart).
package unnamed;

public class ShapeStyle {
    public final byte kind;

    public ShapeStyle(byte kind) {
        this.kind = kind;
    }
}
