// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public class kr0 {
    public float a;
    public float b;
    public float c;
    public float d;
}
