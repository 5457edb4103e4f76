/*
 * Links a hosted session to a local profile, then updates sync scheduling and shared state. The
 * session is fetched first and a profile id is resolved from it. Reauthentication checks the
 * stored session for that profile. A fresh connect reuses a profile matched by server and account,
 * falls back to the current profile, or creates a new one. Failures other than cancellation go to
 * handleFailure, and the loading and syncing flags are always reset at the end.
 */
package unnamed

import app.norbevik.data.NativeLibrary
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject
import java.util.concurrent.CancellationException

class ProfileSyncCoroutine(
    private val request: HostedConnectRequest,
    private val dependencies: HostedSyncManager,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        try {
            val hosted = (launchInIo(DispatchCallable(request, 18)) as HostedSession)
            var profileId = request.reauthenticateProfileId
            if (profileId != null) {
                val prefs = dependencies.prefs.loadSession(profileId)
                    ?: throw AccountLinkedException("profile_reauthentication_required")
                // Reauthenticating must reach the same username and server as the saved session,
                // or the attempt fails with "wrong_account".
                if (hosted.username != prefs.username || hosted.server != prefs.server) {
                    throw AccountLinkedException("wrong_account")
                }
                // The checkpoint step is called only when the resolved profile is not already the
                // current one.
                if (profileId != dependencies.profileId()) {
                    dependencies.checkpointStep(profileId)
                }
            } else {
                profileId = dependencies.prefs.findAccountKey(hosted.server, hosted.account.id)
                if (profileId != null) {
                    if (profileId != dependencies.profileId()) {
                        dependencies.checkpointStep(profileId)
                    }
                } else if (!request.downloadLibrary) {
                    profileId = dependencies.profileId()
                        ?: throw AccountLinkedException("profile_required")
                } else {
                    profileId = dependencies.createHostedCopy(hosted)
                }
            }
            dependencies.prefs.saveSession(profileId, hosted)
            dependencies.retryDelay()
            // This single flag both selects scheduling or cancelling of background work and is
            // stored as autoSyncEnabled.
            val reauthRequired = dependencies.prefs.isAutoSyncEnabled(profileId)
            // Schedule background sync for this profile, or cancel any pending sync work.
            if (reauthRequired) {
                SyncWork.schedule(dependencies.application)
            } else {
                WorkScheduler.getInstance(dependencies.application).cancelUniqueWork("norbevik-hosted-sync")
                WorkScheduler.getInstance(dependencies.application).cancelUniqueWork("norbevik-hosted-sync-after-reconnect")
            }
            dependencies.state.value = dependencies.state.value.copy(
                account = hosted.account,
                accountLabel = hosted.server,
                pendingRequest = null,
                autoSyncEnabled = reauthRequired,
                biometricUnlock = dependencies.prefs.isBiometricUnlockEnabled(profileId),
            )
            // With auto-sync, a full sync runs. Otherwise only the sync status and the first page
            // of conflicts (offset 0, limit 100) are refreshed.
            if (dependencies.connectivity() && reauthRequired) {
                dependencies.performSync()
            } else if (dependencies.connectivity()) {
                dependencies.state.value = dependencies.state.value.copy(
                    syncStatus = dependencies.backend.loadFileInfo(),
                    conflicts = (dependencies.backend.sendRequest(
                        NativeLibrary::readConflicts,
                        JSONObject().put("offset", 0).put("limit", 100),
                        ResponseMapper(12),
                    ) as LibraryPage<LibraryConflict>).items,
                )
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so it propagates rather than being reported through
            // handleFailure.
            throw e
        } catch (e: Exception) {
            dependencies.handleFailure(request.server, e)
        } finally {
            // This runs after success, failure and cancellation alike.
            dependencies.state.value = dependencies.state.value.copy(loading = false)
            dependencies.syncing.set(false)
        }
    }
}
