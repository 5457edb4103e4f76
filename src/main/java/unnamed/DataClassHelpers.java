package unnamed;

/** Steps of a data class's hashCode: (hash + the field's hash) * multiplier. */
public final class DataClassHelpers {
    private DataClassHelpers() {
    }

    public static int mixFloat(float value, int hash, int multiplier) {
        return ObjectHelpers.hashStep(value, hash, multiplier);
    }

    public static int mixInt(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }
}
