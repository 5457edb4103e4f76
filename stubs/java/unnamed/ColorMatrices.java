// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public interface ColorMatrices {
    VisualTokens[] properties = null;

    Object closeButtonContent = new Object();

    ComposableContent actionButtonContent = null;

    float[][] SRGB_TO_XYZ = null;

    float[][] XYZ_TO_CAM16RGB = null;

    float[][] CAM16RGB_TO_XYZ = null;

    Object IDENTITY = new Object();

    Object actionContent = new Object();

    SuspendFunction2 empty = null;

    static void render(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5) {
        throw new UnsupportedOperationException();
    }

    /** An sRGB channel (0..255) in linear light, times 100. */
    public static float linearized(int channel) {
        float c = channel / 255f;
        return (c <= 0.04045f ? c / 12.92f : (float) Math.pow((c + 0.055f) / 1.055f, 2.4f)) * 100f;
    }

    static <R> R defaultMatrix() {
        throw new UnsupportedOperationException();
    }

    static void apply(Object p0, Object p1, Object p2, boolean p3, Object p4, Object p5, Object p6, Object p7) {
        throw new UnsupportedOperationException();
    }

    static <R> R withDrawing(Object p0, Object p1) {
        throw new UnsupportedOperationException();
    }

    static <R> R draw(Object p0, Object p1) {
        throw new UnsupportedOperationException();
    }
}
