// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public interface ColorMatrices {
    VisualTokens[] properties = null;

    /** The catalog sheet's close button and its "Add manually" button (ComposeBlockLambda case 11). */
    Object closeButtonContent = Material.iconLabel(-6, app.norbevik.R.string.ui_back);

    ComposableContent actionButtonContent = Material.label(11);

    float[][] SRGB_TO_XYZ = {{0.41233895f, 0.35762064f, 0.18051042f}, {0.2126f, 0.7152f, 0.0722f}, {0.01932141f, 0.11916382f, 0.95034478f}};

    float[][] XYZ_TO_CAM16RGB = {{0.401288f, 0.650173f, -0.051461f}, {-0.250268f, 1.204414f, 0.045854f}, {-0.002079f, 0.048952f, 0.953127f}};

    float[][] CAM16RGB_TO_XYZ = CamTransforms.CAM16RGB_TO_XYZ;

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

    /** The download icon of the library list's server row. */
    @SuppressWarnings("unchecked")
    static <R> R defaultMatrix() {
        return (R) ActionRow.downloadIcon();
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
