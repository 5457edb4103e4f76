// Stand-in for the Compose foundation's fling helpers (compile-level).
package unnamed;

public class AnimationHelper {
    public static float limitTo(float value, float target) { return target < 0 ? Math.max(value, target) : Math.min(value, target); }
    public static void scrollBy(Object p0, Object p1, Object p2, float p3) { throw new UnsupportedOperationException(); }
}
