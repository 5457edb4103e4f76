/*
 * Settles one library sync conflict by discarding it or retrying it, optionally with a chosen
 * resolution value, then starts a sync with no changes. A null local id throws before any request
 * is sent.
 */
package unnamed

import app.norbevik.data.NativeLibrary
import org.json.JSONObject

class ResolveSyncConflict(
    private val manager: HostedSyncManager,
    private val retry: Boolean,
    private val resolutionValue: Any?,
    private val conflict: LibraryConflict,
) {
    suspend operator fun invoke() {
        val target = conflict.target
        val libraryId = conflict.libraryId
        val backend = manager.backend
        val session = manager.requireSession()
        // The client is only used by the checkpoint path for structure and rebase conflicts.
        val client = SyncClient(session.endpoint, session.token)
        val status = backend.readSyncStatus2()
        val local = status.localId ?: error("Required value was null.")
        if (!retry) {
            // The server keeps its value: nothing to send for a discard.
            // Structure and rebase conflicts are not discarded by request; they go through a
            // checkpoint carrying the local id.
            if (target == StructureTarget || target == RebaseTarget) {
                manager.withCheckpoint(client) { backend.discardStructuralSyncConflict(local, conflict.libraryId, it) }
            } else {
                val discard = JSONObject().put("id", libraryId)
                backend.sendRequest(NativeLibrary::discardSyncConflict, discard, MappingJsonHandler(3))
            }
        } else if (resolutionValue != null) {
            val resolution = JSONObject().put("id", libraryId).put("resolution", JSONObject().put("value", resolutionValue))
            backend.sendRequest(NativeLibrary::retrySyncConflict, resolution, MappingJsonHandler(0))
        } else {
            val retryRequest = JSONObject().put("id", libraryId)
            backend.sendRequest(NativeLibrary::retrySyncConflict, retryRequest, MappingJsonHandler(5))
        }
        // Runs after every branch, passing an empty change map.
        manager.performSyncWithDefaults(changes = emptyMap())
    }
}
