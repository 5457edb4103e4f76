/*
 * An immutable move-to path segment holding x and y, built with PathSegment type code 3. Equality
 * uses Float.compare, so NaN equals NaN and 0.0 differs from -0.0.
 */
package unnamed;

public final class PathMoveTo extends PathSegment {
     public final float x;
     public final float y;

     public PathMoveTo(float x, float y) {
        super(3);
        this.x = x;
        this.y = y;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PathMoveTo that)) return false;
        if (Float.compare(this.x, that.x) != 0) return false;
        if (Float.compare(this.y, that.y) != 0) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is x's hash times 31 plus y's hash. For example, swapping x and y normally
        // changes it.
        int result = Float.hashCode(this.x) * 31;
        result = Float.hashCode(this.y) + result;
        return result;
    }

    @Override
    public String toString() {
        return "MoveTo(x=" + this.x + ", y=" + this.y + ")";
    }
}
