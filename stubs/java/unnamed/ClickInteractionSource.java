// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public class ClickInteractionSource {
    public ClickInteractionSource() {
    }

    public void c(Object p0) {
        throw new UnsupportedOperationException();
    }
}
