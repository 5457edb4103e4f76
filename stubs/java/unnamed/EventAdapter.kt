// Stand-in for a Compose foundation adapter of a drag-event callback (compile-level).
package unnamed

class EventAdapter(@JvmField val event: PayloadEventAction, @JvmField val kind: Int) : kotlin.Function<Any?>
