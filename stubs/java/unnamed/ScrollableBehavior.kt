// Stand-in for the Compose foundation's scrollable node base as FlingBehavior (its mouse-wheel part) extends it (compile-level).
package unnamed

open class ScrollableBehavior(
    @JvmField val scrollable: Scrollable,
    @JvmField val host: ScrollHost,
    @JvmField val environment: ScrollEnvironment,
) {
    /** One velocity tracker per axis (AxisVelocityTracker each). */
    val velocityTracker: Trackers get() = throw UnsupportedOperationException()

    val flingHandler: FlingSink get() = throw UnsupportedOperationException()

    /** What an unhandled mouse-wheel event answers. */
    val handledByDefault: Boolean get() = throw UnsupportedOperationException()

    /** Runs the scroll animation of the queued deltas under the scroll lock. */
    suspend fun runScroll(block: AnimateDeltas): Unit = throw UnsupportedOperationException()

    class Trackers(@JvmField val horizontal: Any, @JvmField val vertical: Any)

    interface FlingSink {
        suspend fun fling(velocity: FlingVelocity)
    }
}
