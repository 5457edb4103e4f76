// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public class ViewingConditionsParams {
    public float n;

    public float fl;

    public int aw;

    public int surroundExponent;

    public int z;

    public int nc;

    public int ncb;

    public int nbb;

    public float[] rgbD;

    public ViewingConditionsParams() {
    }
}
