/*
 * Static helpers for building hash codes and text from fields.
 */
package unnamed;

public final class ObjectHelpers {
    private ObjectHelpers() {
    }

    /**
     * Adds the float's hash, then multiplies: 0f, hash 1 and multiplier 31 give 31.
     */
    public static int hashStep(float value, int hash, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }

    public static String concatFields(String prefix, int first, String separator, int second, String suffix) {
        return prefix + first + separator + second + suffix;
    }
}
