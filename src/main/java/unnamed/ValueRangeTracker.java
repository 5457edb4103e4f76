/*
 * Tracks the pair of anchors around a dragged position and the distance between them, and snaps an
 * owner's animated value once the position is at least halfway between them. setPosition writes
 * the position into the owner's lowerState and the velocity into upperState, then recomputes
 * lower, upper and span through the owner's scope and may call setValue on the animation. Nothing
 * is recomputed while the previous lowerState value is NaN.
 */
package unnamed;

public final class ValueRangeTracker {

    public Object lower;

    public Object upper;

    public final RangeOwner owner;

    /**
     * Distance between the positions of lower and upper; it stays NaN until bounds have been
     * computed once.
     */
    public float span;

    public ValueRangeTracker(RangeOwner rangeOwner) {
        this.owner = rangeOwner;
        span = Float.NaN;
    }

    /**
     * Sets a position with zero velocity.
     */
    public static void setPositionAtRest(ValueRangeTracker valueRangeTracker, float position) {
        valueRangeTracker.setPosition(position, 0f);
    }

    public final void setPosition(float position, float velocity) {
        RangeOwner rangeOwner = this.owner;
        AnimatedFloat anim = (AnimatedFloat) rangeOwner.anim;
        FloatState floatState = (FloatState) rangeOwner.lowerState;
        float oldLower = floatState.get();
        floatState.set(position);
        ((FloatState) rangeOwner.upperState).set(velocity);

        if (!Float.isNaN(oldLower)) {
            // An unchanged position counts as forward.
            boolean forward = position >= oldLower;

            float currentPosition = rangeOwner.scope().positionOf(anim.getValue());

            if (floatState.get() == currentPosition) {
                // Sitting exactly on an anchor: the neighbour in the direction of travel is the other bound
                float increment = forward ? 1.0f : -1.0f;
                Object nextBoundary = rangeOwner.scope().anchorAt(floatState.get() + increment, forward);
                // With no further anchor, the current value stands in for it, so lower and upper
                // coincide and span becomes 0.
                Object target = nextBoundary != null ? nextBoundary : anim.getValue();

                if (forward) {
                    this.lower = anim.getValue();
                    this.upper = target;
                } else {
                    this.lower = target;
                    this.upper = anim.getValue();
                }
            } else {
                // Between anchors, anchorAt with false supplies the lower bound and with true the
                // upper bound, each falling back to the current value.
                Object nextLower = rangeOwner.scope().anchorAt(floatState.get(), false);
                Object lowerBound = nextLower != null ? nextLower : anim.getValue();

                Object nextUpper = rangeOwner.scope().anchorAt(floatState.get(), true);
                Object upperBound = nextUpper != null ? nextUpper : anim.getValue();

                this.lower = lowerBound;
                this.upper = upperBound;
            }

            float lowerPos = rangeOwner.scope().positionOf(this.lower);
            float upperPos = rangeOwner.scope().positionOf(this.upper);

            this.span = Math.abs(lowerPos - upperPos);

            float currentPosition2 = rangeOwner.scope().positionOf(anim.getValue());

            float distanceToThreshold = Math.abs(floatState.get() - currentPosition2);
            float halfSpan = this.span / 2.0f;

            // With bounds at positions 0 and 100, the half span is 50, so a forward move to 60
            // from an anchor at 0 snaps to upper. When span is 0, the check always passes and
            // setValue receives the current value again.
            if (distanceToThreshold >= halfSpan) {
                // Past the midpoint: snap to the bound in the direction of travel
                Object snapTarget = forward ? this.upper : this.lower;
                Object clamped = snapTarget != null ? snapTarget : anim.getValue();
                anim.setValue(clamped);
            }
        }
    }
}
