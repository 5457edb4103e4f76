/*
 * Applies an array of transforms to a float within a placement scope; the variant only chooses the
 * boolean passed to applyTransforms.
 */
package unnamed;

public final class FloatTransformDispatcher implements SuspendFunction2 {
    public final byte variant;
    public final Transform[] transforms;

    public FloatTransformDispatcher(Transform[] transforms, byte variant) {
        this.variant = variant;
        this.transforms = transforms;
    }

    @Override
    public Object invoke(Object scopeArg, Object valueArg) {
        PlacementScope scope = (PlacementScope)scopeArg;
        // Throws ClassCastException unless valueArg is a Float.
        float value = (float)(((Float)valueArg));
        float result;
        // Variant 0 passes false and every other variant passes true; the float result is returned
        // boxed.
        switch(variant) {
            case 0: {
                result = TransformUtils.applyTransforms(scope, false, transforms, value);
                break;
            }
            default: {
                result = TransformUtils.applyTransforms(scope, true, transforms, value);
                break;
            }
        }
        return result;
    }
}
