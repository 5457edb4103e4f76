// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public interface FontScaleTable {
    float[] SCALES = new float[] {1.15f, 1.3f, 1.5f, 1.8f, 2f};

    /** Non-linear font scaling is not kept: the scale applies linearly. */
    public static FontScaleCurve lookup(float scale) {
        return null;
    }
}
