// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public class PackedOffset {
    public long packed;

    public PackedOffset(long packed) {
        this.packed = packed;
    }

    public PackedOffset() {
    }

    public static float getY(long packed) {
        return Float.intBitsToFloat((int) packed);
    }

    public static long minus(long a, long b) {
        return CanvasDrawScope.pack(CanvasDrawScope.x(a) - CanvasDrawScope.x(b), CanvasDrawScope.y(a) - CanvasDrawScope.y(b));
    }

    public static long plus(long a, long b) {
        return CanvasDrawScope.pack(CanvasDrawScope.x(a) + CanvasDrawScope.x(b), CanvasDrawScope.y(a) + CanvasDrawScope.y(b));
    }
}
