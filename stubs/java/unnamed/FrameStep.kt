// Stand-in for the Compose frame callback of ProgressLambda's loop: runs one frame of state at a duration scale (compile-level).
package unnamed

class FrameStep(@JvmField val state: FrameLoopState, @JvmField val durationScale: Float) : (Long) -> Any? {
    override fun invoke(frameTimeNanos: Long): Any? = throw UnsupportedOperationException()
}
