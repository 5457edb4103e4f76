// Takes the next queued delta of a channel without waiting, or null when none is queued.
package unnamed

import kotlinx.coroutines.channels.Channel

class PollChannel(@JvmField val channel: Channel<ScrollDelta>, @JvmField val kind: Byte) : () -> ScrollDelta? {
    override fun invoke(): ScrollDelta? = channel.tryReceive().getOrNull()
}
