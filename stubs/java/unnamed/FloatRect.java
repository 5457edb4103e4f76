// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public class FloatRect {
    public float top;

    public float bottom;

    public float left;

    public float right;

    public FloatRect(Object p0, Object p1, Object p2, float p3) {
    }
}
