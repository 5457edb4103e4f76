// Stand-in for the Compose foundation's ScrollingLogic as FlingBehavior reads it (compile-level).
package unnamed

interface Scrollable {
    val axis: ScrollAxis
    val target: Target

    fun toPackedOffset(amount: Float): Long
    fun reverseIfNeeded(amount: Float): Float
    fun toFloat(offset: Long): Float
    fun reverseOffsetIfNeeded(offset: Long): Long
    fun singleAxisValue(offset: Long): Float

    /** The ScrollableState. */
    interface Target {
        fun canScrollForward(): Boolean
        fun canScrollBackward(): Boolean
    }
}
