// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public class ViewingConditions {
    public static final ViewingConditions DEFAULT = null;

    public float[] rgbD;

    public float fLRoot;

    public float surroundExponent;

    public float aw;

    public float fl;

    public int nbb;

    public int z;

    public int nc;

    public int ncb;

    public double n;

    public ViewingConditions() {
    }
}
