// Stand-in for the Compose animation: an easing type.
package unnamed;

public interface InterpolatorSpec {

    default void translate(float x, float y) {
        throw new UnsupportedOperationException();
    }

    default void rotate(float degrees) {
        throw new UnsupportedOperationException();
    }

    default void scale(float x, float y) {
        throw new UnsupportedOperationException();
    }
}
