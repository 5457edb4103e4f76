// Stand-in for the Compose foundation's mouse-wheel scroll animation over the queued deltas (compile-level).
package unnamed

class AnimateDeltas(
    @JvmField val remaining: FloatBox,
    @JvmField val animationState: ValueBox,
    @JvmField val pending: ValueBox,
    @JvmField val threshold: Float,
    @JvmField val behavior: FlingBehavior,
    @JvmField val maxVelocity: Float,
    @JvmField val logic: Scrollable,
)
