// Stand-in for the Compose runtime's per-frame recompose-and-apply step of CacheFlushLambda's loop (compile-level).
package unnamed

class FrameCallback(
    @JvmField val store: CacheStore,
    @JvmField val keyEntries: ArrayMap2,
    @JvmField val keyMap: ArrayMap2?,
    @JvmField val requests: MutableList<Any>,
    @JvmField val removals: MutableList<Any>,
    @JvmField val entries: ArrayMap2,
    @JvmField val signals: MutableList<Any>,
    @JvmField val slots: ArrayMap2,
    @JvmField val keys: Set<Any>,
    @JvmField val kind: Byte,
) : (Long) -> Any? {
    override fun invoke(frameTimeNanos: Long): Any? = throw UnsupportedOperationException()
}
