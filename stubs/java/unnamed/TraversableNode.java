// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public interface TraversableNode {
    default void onDetached() {
        throw new UnsupportedOperationException();
    }

    default void onInput(InputEvent p0, InputPass p1, long p2) {
        throw new UnsupportedOperationException();
    }

    default void onStop() {
        throw new UnsupportedOperationException();
    }

    default long getContentBounds() {
        throw new UnsupportedOperationException();
    }
}
