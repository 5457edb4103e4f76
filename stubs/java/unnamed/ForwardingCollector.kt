// Stand-in for a flow collector that passes values on (kotlinx's FlowCollector under this name; transformLatest's upstream collector in SuspendAction2, compile-level there).
package unnamed

open class ForwardingCollector(
    @JvmField val previous: BodyLayoutData?,
    @JvmField val scope: CoroutineScopeRef?,
    @JvmField val flow: Interval?,
    @JvmField val downstream: Continuation3?,
    @JvmField val kind: Int,
) : kotlinx.coroutines.flow.FlowCollector<Any?> {
    override suspend fun emit(value: Any?): Unit = throw UnsupportedOperationException()
}
