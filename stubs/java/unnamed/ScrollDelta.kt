// Stand-in for the Compose foundation's MouseWheelScrollDelta: an offset (packed), its time, and whether it applies at once.
package unnamed

class ScrollDelta(@JvmField val offset: Long, @JvmField val timeMillis: Long, @JvmField val immediate: Boolean) {
    /** The two deltas as one: offsets added, the later time, immediate if either is. */
    fun merge(other: ScrollDelta): ScrollDelta =
        ScrollDelta(PackedOffset.plus(offset, other.offset), maxOf(timeMillis, other.timeMillis), immediate || other.immediate)
}
