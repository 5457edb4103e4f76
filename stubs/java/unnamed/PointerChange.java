// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public class PointerChange {
    public Object position;

    public PointerChange() {
    }

    public boolean isConsumed() {
        throw new UnsupportedOperationException();
    }

    public void consume() {
        throw new UnsupportedOperationException();
    }
}
