// Stand-in for the Compose UI: a name of the measurable (Constraints): e measures, d0/R/b0/f are its intrinsic sizes.
package unnamed;

public interface Measurable {
    MeasureOutcome measure(long constraints);

    int minIntrinsicWidth(int height);

    int maxIntrinsicWidth(int height);

    int minIntrinsicHeight(int width);

    int maxIntrinsicHeight(int width);

    default PlaceableRef e(long constraints) {
        return measure(constraints);
    }

    default int d0(int height) {
        return minIntrinsicWidth(height);
    }

    default int R(int height) {
        return maxIntrinsicWidth(height);
    }

    default int b0(int width) {
        return minIntrinsicHeight(width);
    }

    default int f(int width) {
        return maxIntrinsicHeight(width);
    }

    default Object peek() {
        return null;
    }
}
