// Stand-in for Compose's NestedScrollConnection as ConditionalSource implements it (post-scroll and post-fling reads).
package unnamed

interface ReadSource {
    fun read(offset: Int, length: Long, checkpoint: Long): Long

    suspend fun readSuspend(offset: Long, length: Long): LongResult
}
