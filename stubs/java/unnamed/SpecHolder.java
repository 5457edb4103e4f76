// Stand-in for the Compose UI's canvas draw scope: its draw parameters (density, direction, canvas, size) (compile-level; members no job reaches throw).
package unnamed;

public class SpecHolder {
    public final DrawParams spec = new DrawParams();

    public static final class DrawParams {
        public DensityConverter startValue;
        public ActionOptions endValue;
        public InterpolatorSpec interpolator;
        public long duration;
    }
}
