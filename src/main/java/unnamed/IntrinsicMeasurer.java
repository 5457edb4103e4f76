/*
 * Turns the four intrinsic size queries into calls to the single abstract measure method, so
 * implementations only write measure. Each default wraps the scope and its layout direction in a
 * MeasureScopeImpl and packs constraintSize into a long through ConstraintsUtil.pack. It then
 * builds an IntrinsicRequest naming the bound (Min or Max) and the dimension, and reads back only
 * the matching side of the returned Placeable.
 */
package unnamed;

public interface IntrinsicMeasurer extends MeasureNode {
    default int maxIntrinsicWidth(MeasureScope measureScope,
            Constraints constraints, int constraintSize) {
        ActionOptions options = measureScope.getLayoutDirection();
        MeasureScopeImpl scope = new MeasureScopeImpl(measureScope, options);
        // Width queries put constraintSize in the fourth pack argument. The height queries below
        // put it in the second and use a different last argument, so the two packings aren't
        // interchangeable.
        long bandCount = ConstraintsUtil.pack(0, 0, 0, constraintSize, 7);
        byte mode = (byte) 2;
        var intrinsicRequest = new IntrinsicRequest(constraints,
                IntrinsicBound.Max, IntrinsicDimension.Width, mode);
        return measure(scope, intrinsicRequest, bandCount).width();
    }

    default int minIntrinsicWidth(MeasureScope measureScope,
            Constraints constraints, int constraintSize) {
        ActionOptions options = measureScope.getLayoutDirection();
        MeasureScopeImpl scope = new MeasureScopeImpl(measureScope, options);
        long bandCount = ConstraintsUtil.pack(0, 0, 0, constraintSize, 7);
        byte mode = (byte) 2;
        var intrinsicRequest = new IntrinsicRequest(constraints,
                IntrinsicBound.Min, IntrinsicDimension.Width, mode);
        return measure(scope, intrinsicRequest, bandCount).width();
    }

    default int maxIntrinsicHeight(MeasureScope measureScope,
            Constraints constraints, int constraintSize) {
        ActionOptions options = measureScope.getLayoutDirection();
        MeasureScopeImpl scope = new MeasureScopeImpl(measureScope, options);
        long bandCount = ConstraintsUtil.pack(0, constraintSize, 0, 0, 13);
        byte mode = (byte) 2;
        var intrinsicRequest = new IntrinsicRequest(constraints,
                IntrinsicBound.Max, IntrinsicDimension.Height, mode);
        return measure(scope, intrinsicRequest, bandCount).height();
    }

    default int minIntrinsicHeight(MeasureScope measureScope,
            Constraints constraints, int constraintSize) {
        ActionOptions options = measureScope.getLayoutDirection();
        MeasureScopeImpl scope = new MeasureScopeImpl(measureScope, options);
        long bandCount = ConstraintsUtil.pack(0, constraintSize, 0, 0, 13);
        byte mode = (byte) 2;
        var intrinsicRequest = new IntrinsicRequest(constraints,
                IntrinsicBound.Min, IntrinsicDimension.Height, mode);
        return measure(scope, intrinsicRequest, bandCount).height();
    }

    /**
     * Each node implements this. It receives the wrapped scope, the request and the packed long,
     * and the width or height of its Placeable becomes the intrinsic answer.
     */
    Placeable measure(FlowCollector scope, Constraints constraints, long bandCount);
}
