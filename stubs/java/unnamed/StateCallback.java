// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public class StateCallback implements Computable {
    public StateCallback(ModifierResolver state, byte kind) {
    }

    @Override
    public Object invoke() {
        throw new UnsupportedOperationException();
    }
}
