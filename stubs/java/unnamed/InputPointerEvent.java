// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public class InputPointerEvent {
    public java.util.List changes;

    public InputPointerEvent() {
    }

    public <R> R inputEvent() {
        throw new UnsupportedOperationException();
    }
}
