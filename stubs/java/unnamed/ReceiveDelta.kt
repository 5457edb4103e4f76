// The wait for the next queued mouse-wheel delta of a FlingBehavior (kind 10 of the first commit's lambda).
package unnamed

class ReceiveDelta(@JvmField val behavior: FlingBehavior, @JvmField val kind: Byte) : suspend (kotlinx.coroutines.CoroutineScope) -> ScrollDelta {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope): ScrollDelta = behavior.channel.receive()
}
