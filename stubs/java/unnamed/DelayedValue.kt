// Stand-in for the Compose foundation: the velocity a fling left over, as FlowSupport returns it.
package unnamed

class DelayedValue(@JvmField val value: Long)
