package unnamed

/**
 * The hosted-sync state of the open library (readSyncStatus). libraryId is null until the library
 * is enrolled; needsCheckpoint asks for a checkpoint before anything else.
 */
data class SyncStatus(
    @JvmField val protocolVersion: Long,
    @JvmField val libraryId: String?,
    @JvmField val installationId: String?,
    @JvmField val cursor: Long,
    @JvmField val needsCheckpoint: Boolean,
    @JvmField val pendingCount: Long,
    @JvmField val conflictCount: Long,
)
