/*
 * Runs one sync pass over the session as a suspending lambda. It checks availability, then either
 * hands off to session.refresh or loads file info and the first conflict page into the session's
 * state flow. On every exit, including errors and cancellation, the finally block clears loading
 * and sets syncing to false.
 */
package unnamed

import app.norbevik.data.NativeLibrary
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject
import java.util.concurrent.CancellationException

class ConflictSyncJob(
    private val session: HostedSyncManager,
    private val requireOnline: Boolean,
    private val failIfOffline: Boolean,
    private val forceRefresh: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val current = BoundsUtils.isAvailable(session.app)
            // A stored checkpoint decides whether to refresh the session or to load the conflict list.
            val hasCheckpoint = requireOnline && launchInIo(InstallationTask(session, 0)) != null
            // When there is a checkpoint but no availability, InstallationTask kind 1 runs before
            // the offline check below, so it still runs if the job then throws.
            if (hasCheckpoint && !current) {
                launchInIo(InstallationTask(session, 1))
            }
            // The exception thrown here is caught below and passed to session.handleError; it is
            // not propagated.
            if (requireOnline && failIfOffline && !current) {
                throw OfflineModeException("unavailable")
            }
            if (hasCheckpoint && current) {
                session.refresh(forceRefresh)
                return
            }
            val stateFlow = session.stateFlow
            // State is read before the two backend calls and copied afterwards, so any change made
            // to the flow in between is overwritten.
            val state = stateFlow.value
            val fileInfo = session.backend.fetchFileInfo()
            // Only the first 100 conflicts are requested, and no further pages are fetched.
            val request =
                JSONObject()
                    .put("offset", 0)
                    .put("limit", 100)
            val response =
                session.backend.call(NativeLibrary::readConflicts, request, ResponseParser(12)) as LibraryPage<LibraryConflict>
            stateFlow.value =
                state.copy(
                    syncStatus = fileInfo,
                    conflicts = response.items,
                )
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine stops rather than being reported through
            // handleError.
            throw e
        } catch (e: Exception) {
            session.handleError(e)
        } finally {
            val stateFlow = session.stateFlow
            stateFlow.value = stateFlow.value.copy(loading = false)
            session.syncing.set(false)
        }
    }
}
