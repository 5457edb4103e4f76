// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public class UniformScale {
    public UniformScale(float p0, float p1) {
    }
}
