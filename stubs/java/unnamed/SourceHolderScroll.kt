// Stand-in for the Compose foundation's ScrollingLogic suspend members on SourceHolder (compile-level; no job reaches them).
package unnamed

suspend fun SourceHolder.readSuspendDepleted(available: Long): LongResult = throw UnsupportedOperationException()

suspend fun SourceHolder.runUpdate(priority: UpdatePriority, update: OffsetUpdate): Unit = throw UnsupportedOperationException()
