/*
 * Holds shared default objects and two helpers: one builds a ChannelTransport from the given
 * settings, the other runs an offset update on a source and resolves the accumulated value.
 */
package unnamed

object FlowSupport {
    val emptyCallbacks = TransportFactory()
    val defaultSpec = BinaryFractionEffect(1)
    val idleTracker = UnitScale()

    fun createTransport(
        state: TransportState,
        direction: TransportDirection,
        enabled: Boolean,
        reversed: Boolean,
        interactions: InteractionTracker,
    ): Handler2 {
        return ChannelTransport(state, direction, enabled, reversed, interactions)
    }

    suspend fun fetchDelayedValue(source: SourceHolder, offset: Long): DelayedValue {
        val accumulated = AnimatedOffset()
        val update = OffsetUpdate(source, offset, accumulated, null)
        source.runUpdate(UpdatePriority.Default, update)
        // accumulated is read only after runUpdate returns, so the resolved value reflects
        // whatever the update wrote into it.
        val result = source.resolve(accumulated.value)
        return DelayedValue(result)
    }
}
