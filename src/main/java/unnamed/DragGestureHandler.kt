/*
 * Suspending pointer handler whose mode is fixed by the constructor. Mode 0 waits for slop on
 * pointerId and returns Drag when a change arrived and the source's offset is set. Otherwise it
 * returns Up, consuming the released first change, or Cancel. Mode 1 returns the first press that
 * arrives at least 40 ms after a given release.
 */
package unnamed

class DragGestureHandler : suspend (PointerScope) -> Any? {
    private val kind: Byte
    private val pointerId: Long
    private val target: Any

    constructor(pointerId: Long, source: DragSource) {
        kind = 0
        this.pointerId = pointerId
        target = source
    }

    constructor(firstUp: PointerSample) {
        kind = 1
        pointerId = 0L
        target = firstUp
    }

    override suspend fun invoke(scope: PointerScope): Any? {
        when (kind) {
            0.toByte() -> {
                val source = target as DragSource
                val change = DragDetection.awaitSlop(scope, pointerId, SlopCallback(source, 8.toByte())) as PointerSample?
                // 0x7FC000007FC00000 marks an unset offset
                return if (change != null && (source.offset and 0x7fffffff7fffffffL) != 9205357640488583168L) {
                    DragResult.Drag
                } else {
                    val last = scope.node.currentEvent.changes.first() as PointerSample
                    if (CommonUtils.isReleased(last)) {
                        last.consume()
                        DragResult.Up
                    } else {
                        DragResult.Cancel
                    }
                }
            }

            else -> {
                val firstUp = target as PointerSample
                val uptime = firstUp.uptime
                scope.configuration()
                // a new press only counts from 40 ms after the first release
                val minUptime = 40L + uptime
                var change: PointerSample
                // Earlier presses are skipped and awaited again; for example, a release at uptime
                // 1000 accepts a press at 1040 but not one at 1039.
                do {
                    change = PointerInput.awaitPress(scope) as PointerSample
                } while (change.uptime < minUptime)
                return change
            }
        }
    }
}
