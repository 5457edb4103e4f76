/*
 * Wraps one float with value-based equality and hashing.
 */
package unnamed;

public final class SpacingValue {
    public final float value;

    public SpacingValue(float value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (other == null || !(other instanceof SpacingValue)) return false;
        SpacingValue that = (SpacingValue) other;
        // Only this.value and that.value differ between instances. Every other comparison and hash
        // term uses the fixed 0.0f, so value alone decides equality and hash.
        if (!FloatUtils.isEqual(0.0f, 0.0f)) return false;
        if (!FloatUtils.isEqual(0.0f, 0.0f)) return false;
        if (!FloatUtils.isEqual(0.0f, 0.0f)) return false;
        // The floats are compared with FloatUtils.isEqual rather than ==.
        if (!FloatUtils.isEqual(this.value, that.value)) return false;
        return FloatUtils.isEqual(0.0f, 0.0f);
    }

    @Override
    public final int hashCode() {
        int result = Float.hashCode(0.0f) * 31;
        result = ComposeHelpers.hashFloat(0.0f, result, 31);
        result = ComposeHelpers.hashFloat(0.0f, result, 31);
        result = ComposeHelpers.hashFloat(this.value, result, 31);
        return result + Float.hashCode(0.0f);
    }
}
