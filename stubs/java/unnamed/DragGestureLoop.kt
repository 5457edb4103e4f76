// Stand-in for the Compose foundation's detectDragGestures loop FlowCollectTask launches (compile-level).
package unnamed

class DragGestureLoop(
    @JvmField val answer: FixedAnswer,
    @JvmField val onStart: StartAdapter,
    @JvmField val onDrag: PayloadAction,
    @JvmField val onEnd: PayloadEventAction,
    @JvmField val onEvent: EventAdapter,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope): Unit = throw UnsupportedOperationException()
}
