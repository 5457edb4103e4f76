// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public class MutableRect {
    public float left;
    public float top;
    public float right;
    public float bottom;
}
