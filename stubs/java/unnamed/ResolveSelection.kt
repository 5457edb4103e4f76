// Stand-in for the Compose foundation: resolves a selection request on the resolver's dispatcher (compile-level).
package unnamed

class ResolveSelection(@JvmField val resolver: SelectionResolver, @JvmField val request: SelectionRequest) :
    suspend (kotlinx.coroutines.CoroutineScope) -> SelectionRange? {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope): SelectionRange? = throw UnsupportedOperationException()
}
