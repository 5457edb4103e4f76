/*
 * Turns mouse-wheel input into queued scroll deltas, then plays them out as an animated scroll
 * followed by a fling. onMouseWheel sums one pointer event's wheel deltas and scales them by the
 * platform scroll factors. It enqueues the result on the channel only when the target can still
 * scroll that way. fling records each delta with the shared velocity tracker, merges in whatever
 * is already queued, animates the remaining distance and hands a velocity to the fling handler.
 * awaitNextDelta waits a bounded time for the next queued delta and, if one arrives, replaces the
 * contents of the shared boxes.
 */
package unnamed

import android.view.ViewConfiguration
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.withTimeoutOrNull

class FlingBehavior(
    scrollable: Scrollable,
    val scrollBy: ScrollByOffset,
    host: ScrollHost,
    environment: ScrollEnvironment
) : ScrollableBehavior(scrollable, host, environment) {
    var job: Job? = null
    /**
     * Capacity Int.MAX_VALUE makes the channel unlimited, so trySend in onMouseWheel fails only on
     * a closed channel.
     */
    val channel: Channel<ScrollDelta> = Channel(Int.MAX_VALUE)

    /**
     * Turns the delta into the scrollable's direction and packs it on its axis, scrolls the
     * scope's target with it, then converts the consumed offset back into a float in the caller's
     * direction.
     */
    fun dispatchScroll(scope: ScrollingScope, delta: Float): Float {
        val logic = scrollable
        val offset = logic.toPackedOffset(logic.reverseIfNeeded(delta))
        val target = scope.logic
        return logic.toFloat(logic.reverseOffsetIfNeeded(target.performScroll(target.nestedScope, offset, 1)))
    }

    suspend fun fling(logic: Scrollable, delta: ScrollDelta, threshold: Float, maxVelocity: Float) {
        val tracker = velocityTracker
        val pending = ValueBox()
        pending.value = delta
        // Packed offsets hold x as raw float bits in the high 32 bits and y in the low 32 bits.
        val time = delta.timeMillis
        val offset = delta.offset
        (tracker.horizontal as AxisVelocityTracker).addDataPoint(Float.fromBits((offset shr 32).toInt()), time)
        (tracker.vertical as AxisVelocityTracker).addDataPoint(Float.fromBits((offset and 0xffffffffL).toInt()), time)
        // Deltas already queued are merged into one, recorded with the tracker as a single point,
        // then merged into the pending delta.
        val queued = sumPending(channel)
        if (queued != null) {
            val queuedTime = queued.timeMillis
            val queuedOffset = queued.offset
            (tracker.horizontal as AxisVelocityTracker).addDataPoint(Float.fromBits((queuedOffset shr 32).toInt()), queuedTime)
            (tracker.vertical as AxisVelocityTracker).addDataPoint(Float.fromBits((queuedOffset and 0xffffffffL).toInt()), queuedTime)
            pending.value = (pending.value as ScrollDelta).merge(queued)
        }
        val remaining = FloatBox()
        remaining.value = logic.toFloat(logic.reverseOffsetIfNeeded((pending.value as ScrollDelta).offset))
        // A negligible distance ends here, with neither animation nor fling.
        if (ScrollMath.isNegligible(remaining.value)) return
        val animationState = ValueBox()
        animationState.value = animationStateOf(0.0f, 0.0f)
        runScroll(AnimateDeltas(remaining, animationState, pending, threshold, this, maxVelocity, logic))
        // 0L packs two positive zeros, so the fallback below runs only when both tracked
        // components are 0.0f.
        var velocity = PackedFloats.of(
            (tracker.horizontal as AxisVelocityTracker).calculateVelocity(Float.MAX_VALUE),
            (tracker.vertical as AxisVelocityTracker).calculateVelocity(Float.MAX_VALUE)
        )
        // Without tracked velocity, derive one from the distance still left to scroll.
        if (velocity == 0L) {
            // For example, 500 left with maxVelocity 10 gives speed min(5, 10) = 5 and a directed
            // velocity of ±5000 on the scroll axis.
            val speed = Math.min(Math.abs(remaining.value) / 100.0f, maxVelocity)
            val directed = logic.reverseIfNeeded(Math.signum(remaining.value)) * speed * 1000.0f
            velocity = if (directed == 0.0f) {
                0L
            } else if (logic.axis == ScrollAxis.Horizontal) {
                PackedFloats.of(directed, 0.0f)
            } else {
                PackedFloats.of(0.0f, directed)
            }
        }
        flingHandler.fling(FlingVelocity(velocity))
    }

    /**
     * Returns true only if a delta was enqueued for the fling path.
     */
    fun onMouseWheel(event: PointerInput): Boolean {
        val configuration = scrollBy.value as ViewConfiguration
        // The factors are negated, so a wheel delta of 1 with a factor of 64 becomes -64 before
        // direction reversal.
        val verticalFactor = -configuration.scaledVerticalScrollFactor
        val horizontalFactor = -configuration.scaledHorizontalScrollFactor
        val changes = event.changes
        var sum = PackedOffset(0L)
        val size = changes.size
        var consumed = false
        var i = 0
        var total: Long
        // total is read before the bound check, so on exit it holds the sum over every change, or
        // 0 when there are none.
        while (true) {
            total = sum.packed
            if (i >= size) break
            sum = PackedOffset(PackedOffset.plus(total, changes[i].scrollDelta))
            i++
        }
        val x = Float.fromBits((total shr 32).toInt()) * horizontalFactor
        val y = Float.fromBits((total and 0xffffffffL).toInt()) * verticalFactor
        // Repacks the scaled x and y in the same high/low layout as the tracker points.
        val delta = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
        val logic = scrollable
        val amount = logic.singleAxisValue(logic.reverseOffsetIfNeeded(delta))
        // A zero amount on this scrollable's axis leaves consumed false, so the event goes to
        // handledByDefault.
        if (amount != 0.0f) {
            val target = logic.target
            consumed = if (amount > 0.0f) target.canScrollForward() else target.canScrollBackward()
        }
        if (consumed) {
            // The delta is stamped with the uptime of the event's last change.
            val scrollDelta = ScrollDelta(delta, event.changes.last().uptimeMillis, false)
            return channel.trySend(scrollDelta).isSuccess
        }
        return handledByDefault
    }

    companion object {
        /**
         * Returns false at once for a negative timeout or when nothing arrives in time. Otherwise
         * the new delta replaces the pending one rather than merging, keeping the old immediate
         * flag. The remaining distance and animation state are reset and the delta is recorded
         * with the tracker. It returns true only if the new distance is not negligible.
         */
        suspend fun awaitNextDelta(
            behavior: FlingBehavior,
            pending: ValueBox,
            remaining: FloatBox,
            logic: Scrollable,
            animationState: ValueBox,
            timeoutMillis: Long
        ): Boolean {
            if (timeoutMillis < 0L) return false
            val next = withTimeoutOrNull(timeoutMillis, ReceiveDelta(behavior, 10.toByte())) as ScrollDelta?
            return if (next != null) {
                val immediate = (pending.value as ScrollDelta).immediate
                val offset = next.offset
                val time = next.timeMillis
                pending.value = ScrollDelta(offset, time, immediate)
                remaining.value = logic.singleAxisValue(logic.reverseOffsetIfNeeded(offset))
                animationState.value = animationStateOf(0.0f, 0.0f)
                val tracker = behavior.velocityTracker
                val nextTime = next.timeMillis
                val nextOffset = next.offset
                (tracker.horizontal as AxisVelocityTracker).addDataPoint(Float.fromBits((nextOffset shr 32).toInt()), nextTime)
                (tracker.vertical as AxisVelocityTracker).addDataPoint(Float.fromBits((nextOffset and 0xffffffffL).toInt()), nextTime)
                !ScrollMath.isNegligible(remaining.value)
            } else {
                false
            }
        }

        // Merges all deltas currently queued in the channel into one, or returns null if none are queued.
        fun sumPending(channel: Channel<ScrollDelta>): ScrollDelta? {
            val reader = PollChannel(channel, 0.toByte())
            var total: ScrollDelta? = null
            val iterator = iterator(DrainSequence(reader))
            while (iterator.hasNext()) {
                var next = iterator.next() as ScrollDelta
                if (total != null) {
                    // Earlier deltas are the receiver of merge, so queue order is kept.
                    next = total.merge(next)
                }
                total = next
            }
            return total
        }
    }
}
