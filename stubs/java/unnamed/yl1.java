// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public class yl1 extends xb1 {
    public DelegatableNode t;

    public yl1() {
    }

    public void S0(Object p0) {
        throw new UnsupportedOperationException();
    }
}
