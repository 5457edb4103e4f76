/*
 * Value wrapper for an int mode, compared and hashed by mode alone; toString gives Picker for 0,
 * Input for 1 and Unknown for any other value.
 */
package unnamed;

public final class PickerInputType {
    public final int mode;

    public PickerInputType(int mode) {
        this.mode = mode;
    }

    public boolean equals(Object other) {
        if (other instanceof PickerInputType) {
            return this.mode == ((PickerInputType) other).mode;
        }
        return false;
    }

    public int hashCode() {
        return Integer.hashCode(this.mode);
    }

    public String toString() {
        int i = this.mode;
        return i == 0 ? "Picker" : i == 1 ? "Input" : "Unknown";
    }
}
