/*
 * Passes values to downstream in one of two modes set by the constructor. Mode 0 drops a value
 * equal to the last forwarded one, which it keeps in previous. Mode 1 forwards every value, and if
 * downstream throws, it stores the failure in previous before rethrowing it.
 */
package unnamed

class DistinctCollector : ValueCollector {
    private val kind: Byte
    private val previous: ValueRef
    private val downstream: ValueCollector

    constructor(source: DistinctFlow, previous: ValueRef, downstream: ValueCollector) {
        kind = 0
        this.previous = previous
        this.downstream = downstream
    }

    constructor(downstream: ValueCollector, previous: ValueRef) {
        kind = 1
        this.downstream = downstream
        this.previous = previous
    }

    override suspend fun emit(value: Any?) {
        when (kind) {
            0.toByte() -> {
                val last = previous.value
                // forward only values that differ from the previous one
                if (last === Symbols.UNSET || last != value) {
                    previous.value = value
                    downstream.emit(value)
                }
            }

            else -> try {
                downstream.emit(value)
            } catch (e: Throwable) {
                // keep the failure before passing it on
                previous.value = e
                throw e
            }
        }
    }
}
