// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public interface OffsetPacker {
    public static long pack(float x, float y) {
        return CanvasDrawScope.pack(x, y);
    }
}
