// Stand-in for the Compose foundation: the scroll step FlowSupport.fetchDelayedValue runs under a priority (compile-level).
package unnamed

class OffsetUpdate(
    @JvmField val source: SourceHolder,
    @JvmField val offset: Long,
    @JvmField val accumulated: AnimatedOffset,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
)
