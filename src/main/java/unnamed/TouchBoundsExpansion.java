/*
 * Describes a fixed touch-area expansion of 10 dp at the start, 40 at the top, 10 at the end and
 * 40 at the bottom, aware of layout direction. The class has no fields, so equals holds for any
 * two instances, hashCode gives every instance the same value, and toString always prints those
 * four values.
 */
package unnamed;

public final class TouchBoundsExpansion {

    public boolean equals(Object other) {
        return this == other || ((other instanceof TouchBoundsExpansion) && FloatUtils.dpEquals(10.0f, 10.0f) && FloatUtils.dpEquals(40.0f, 40.0f) && FloatUtils.dpEquals(10.0f, 10.0f) && FloatUtils.dpEquals(40.0f, 40.0f));
    }

    public int hashCode() {
        int result = StringFormatter.hashStep(40.0f, StringFormatter.hashStep(10.0f, StringFormatter.hashStep(40.0f, Float.hashCode(10.0f) * 31, 31), 31), 31);
        return Boolean.hashCode(true) + result;
    }

    public String toString() {
        String start = FloatUtils.dpToString(10.0f);
        String top = FloatUtils.dpToString(40.0f);
        String end = FloatUtils.dpToString(10.0f);
        String bottom = FloatUtils.dpToString(40.0f);
        return StringFormatter.builderOf("DpTouchBoundsExpansion(start=", start, ", top=", top, ", end=").append(end).append(", bottom=")
                .append(bottom).append(", isLayoutDirectionAware=true)").toString();
    }
}
