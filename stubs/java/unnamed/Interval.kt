// Stand-in for kotlinx's ChannelFlowTransformLatest as SuspendAction2 reads it: the transform (handler) and the upstream flow (compile-level).
package unnamed

class Interval(@JvmField val handler: Handler, @JvmField val upstream: Upstream) {
    /** The transform: run(collector, value, continuation) in CPS. */
    interface Handler {
        fun run(collector: Continuation3, value: Any?, continuation: Continuation): Any?
    }

    /** The upstream flow: collectInto(collector, continuation) in CPS. */
    interface Upstream {
        fun collectInto(collector: ForwardingCollector, continuation: Continuation): Any?
    }
}
