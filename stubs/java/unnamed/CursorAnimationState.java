// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public final class CursorAnimationState {
    public boolean animate;
    public Cell cursorAlpha;

    /** The cursor alpha. */
    public interface Cell {
        void setValue(float value);
    }
}
