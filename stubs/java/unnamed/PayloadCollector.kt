// Stand-in for a Compose foundation collect loop FlowCollectTask kind 1 launches (compile-level).
package unnamed

class PayloadCollector(
    @JvmField val payload: LibraryBridge,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope): Unit = throw UnsupportedOperationException()
}
