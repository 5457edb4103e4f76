// Stand-in for the Compose runtime's MonotonicFrameClock (runFrame = withFrameNanos, in CPS) that is also the text input session block.
package unnamed

interface SuspendAction : suspend (Any?) -> Any? {
    /** Runs frame at the next frame; COROUTINE_SUSPENDED until then. */
    fun runFrame(frame: Any?, continuation: Continuation): Any?
}
