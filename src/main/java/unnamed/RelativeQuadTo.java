/*
 * Immutable relative quadratic path command holding four float offsets, with value-based equals,
 * hashCode and toString.
 */
package unnamed;

public final class RelativeQuadTo extends PathCommand {
    public final float dx1;
    public final float dy1;
    public final float dx2;
    public final float dy2;

    public RelativeQuadTo(float dx1, float dy1, float dx2, float dy2) {
        super(1);
        this.dx1 = dx1;
        this.dy1 = dy1;
        this.dx2 = dx2;
        this.dy2 = dy2;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RelativeQuadTo)) return false;
        RelativeQuadTo that = (RelativeQuadTo) other;
        // Float.compare makes NaN equal to NaN and 0.0f differ from -0.0f, which matches
        // Float.hashCode in hashCode below.
        return Float.compare(this.dx1, that.dx1) == 0
            && Float.compare(this.dy1, that.dy1) == 0
            && Float.compare(this.dx2, that.dx2) == 0
            && Float.compare(this.dy2, that.dy2) == 0;
    }

    @Override
    public final int hashCode() {
        // dx1's hash is multiplied by 31, then dy1 and dx2 are folded in with factor 31, and dy2's
        // hash is added last.
        int result = Float.hashCode(this.dx1) * 31;
        result = StringFormatter.mixFloat(this.dy1, result, 31);
        result = StringFormatter.mixFloat(this.dx2, result, 31);
        return Float.hashCode(this.dy2) + result;
    }

    @Override
    public final String toString() {
        return "RelativeQuadTo(dx1=" + this.dx1 + ", dy1=" + this.dy1 + ", dx2=" + this.dx2 + ", dy2=" + this.dy2 + ")";
    }
}
