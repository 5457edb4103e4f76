// Stand-in for the Compose foundation's awaitTouchSlopOrCancellation (compile-level).
package unnamed

object DragDetection {
    @JvmStatic
    suspend fun awaitSlop(scope: PointerScope, pointerId: Long, onSlop: SlopCallback): Any? = throw UnsupportedOperationException()
}
