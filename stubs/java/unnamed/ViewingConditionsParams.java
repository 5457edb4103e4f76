// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public class ViewingConditionsParams {
    public float n;

    public float fl;

    public float aw;

    public float surroundExponent;

    public float z;

    public float nc;

    public float ncb;

    public float nbb;

    public float[] rgbD;

    public ViewingConditionsParams() {
    }
}
