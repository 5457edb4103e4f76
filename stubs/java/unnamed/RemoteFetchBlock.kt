// Stand-in for the background write of a sync record (compile-level; no job reaches it: SyncRecords writes them).
package unnamed

class RemoteFetchBlock(
    @JvmField val code: StringHolder,
    @JvmField val owner: ValueHolder,
    @JvmField val profile: String,
    completion: Any?,
    @JvmField val kind: Int,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = throw UnsupportedOperationException()
}
