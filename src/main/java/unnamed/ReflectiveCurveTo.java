/*
 * A path command carrying two coordinate pairs, x1,y1 and x2,y2; equals, hashCode and toString all
 * cover the four floats.
 */
package unnamed;

public final class ReflectiveCurveTo extends PathCommand {
    public final float x1;
    public final float y1;
    public final float x2;
    public final float y2;

    public ReflectiveCurveTo(float x1, float y1, float x2, float y2) {
        super(2);
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReflectiveCurveTo)) {
            return false;
        }
        ReflectiveCurveTo reflectiveCurveTo = (ReflectiveCurveTo) obj;
        // Float.compare treats NaN as equal to itself and separates 0.0f from -0.0f, unlike ==.
        if (Float.compare(this.x1, reflectiveCurveTo.x1) != 0) {
            return false;
        }
        if (Float.compare(this.y1, reflectiveCurveTo.y1) != 0) {
            return false;
        }
        if (Float.compare(this.x2, reflectiveCurveTo.x2) != 0) {
            return false;
        }
        return Float.compare(this.y2, reflectiveCurveTo.y2) == 0;
    }

    @Override
    public final int hashCode() {
        // The four floats are folded in field order with multiplier 31.
        int result = Float.hashCode(this.x1) * 31;
        int afterY1 = DataClassHelpers.mixFloat(this.y1, result, 31);
        int afterX2 = DataClassHelpers.mixFloat(this.x2, afterY1, 31);
        return afterX2 + Float.hashCode(this.y2);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ReflectiveCurveTo(x1=");
        sb.append(this.x1);
        sb.append(", y1=");
        sb.append(this.y1);
        sb.append(", x2=");
        sb.append(this.x2);
        sb.append(", y2=");
        sb.append(this.y2);
        // The output reads like ReflectiveCurveTo(x1=1.0, y1=2.0, x2=3.0, y2=4.0).
        sb.append(')');
        return sb.toString();
    }
}
