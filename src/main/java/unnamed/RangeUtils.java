/*
 * Passes start and end to MathUtils.until and returns the IndexRange it builds.
 */
package unnamed;

public final class RangeUtils {
    private RangeUtils() {
    }

    public static IndexRange range(int start, int end) {
        return MathUtils.until(start, end);
    }
}
