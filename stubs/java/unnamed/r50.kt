// Stand-in for the Compose frame callback of ProgressLambda's loop: runs one frame of state at a duration scale (compile-level).
package unnamed

class r50(@JvmField val state: tl2, @JvmField val durationScale: Float) : (Long) -> Any? {
    override fun invoke(frameTimeNanos: Long): Any? = throw UnsupportedOperationException()
}
