/*
 * Builds RoundedShape values from corner sizes ordered top start, top end, bottom end, bottom
 * start, including one shared 50 percent shape created at class load.
 */
package unnamed;

public abstract class CornerShapes {
    public static final RoundedShape fullCorners;

    public static final RoundedShape allCorners(float radius) {
        // One Benchmark instance serves all four corners.
        Benchmark b = new Benchmark(radius);
        return new RoundedShape(b, b, b, b);
    }

    public static final RoundedShape corners(float topStart, float topEnd, float bottomEnd, float bottomStart) {
        return new RoundedShape(new Benchmark(topStart), new Benchmark(topEnd), new Benchmark(bottomEnd), new Benchmark(bottomStart));
    }

    static {
        PercentCorner percent = new PercentCorner(50.0f);
        fullCorners = new RoundedShape(percent, percent, percent, percent);
    }
}
