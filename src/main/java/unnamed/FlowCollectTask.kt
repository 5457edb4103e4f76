/*
 * Starts work for the host according to kind. Kind 0 runs SyncStep.collect inside this coroutine,
 * and kind 1 launches a PayloadCollector. Any other value launches a DragGestureLoop built from
 * start, event, end and action wrappers over the same payload.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class FlowCollectTask(
    private val kind: Byte,
    private val host: InputHost,
    private val payload: LibraryBridge,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0.toByte() -> SyncStep.collect(host, payload)
            1.toByte() -> CoroutineUtils.launch(host, PayloadCollector(payload, null))
            else -> {
                val start = PayloadStartAction(payload, 0)
                val event = PayloadEventAction(payload, 0)
                val end = PayloadEventAction(payload, 1)
                val action = PayloadAction(payload, 27)
                val startAdapter = StartAdapter(start, 2)
                val eventAdapter = EventAdapter(event, 20)
                val answer = FixedAnswer(20)
                val step = DragGestureLoop(answer, startAdapter, action, end, eventAdapter, null)
                CoroutineUtils.launch(host, step)
            }
        }
    }
}
