// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public interface TransformUtils {
    static float applyTransforms(PlacementScope scope, boolean reverse, Transform[] transforms, float value) {
        throw new UnsupportedOperationException();
    }
}
