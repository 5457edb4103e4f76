// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public abstract class r4 {
    public ScrollOrientation t;

    public boolean n1() {
        throw new UnsupportedOperationException();
    }

    public Object m1(float amount, Continuation continuation) {
        throw new UnsupportedOperationException();
    }
}
