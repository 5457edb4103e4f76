// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public class BringIntoViewRequest {
    public Function0Ref currentBounds;
    public Resumer continuation;

    public interface Resumer {
        void resume(Object value);
    }
}
