// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public interface FloatPacker {
    static <R> R packFloats(float p0, float p1) {
        throw new UnsupportedOperationException();
    }
}
