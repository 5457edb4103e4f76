// Stand-in for the Compose foundation's fling animation state (compile-level).
package unnamed

class FlingAnimationState {
    @JvmField
    var value: Any? = null

    suspend fun animate(callback: FlingCallback, step: FlingStep): Unit = throw UnsupportedOperationException()
}
