// Stand-in for the Compose foundation: the draggable modifier element FlowSupport.createTransport builds (compile-level).
package unnamed

class ChannelTransport(
    @JvmField val state: TransportState,
    @JvmField val direction: TransportDirection,
    @JvmField val enabled: Boolean,
    @JvmField val reversed: Boolean,
    @JvmField val interactions: InteractionTracker,
) : Handler2
