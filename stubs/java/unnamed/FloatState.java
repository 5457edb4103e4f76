// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public class FloatState {
    public FloatState(float p0) {
    }

    public float get() {
        throw new UnsupportedOperationException();
    }

    public void set(float p0) {
        throw new UnsupportedOperationException();
    }
}
