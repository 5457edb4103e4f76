package unnamed

import android.app.Application
import app.norbevik.data.NativeLibrary
import java.io.File
import java.util.UUID
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import org.json.JSONObject

class HostedSyncManager(
    val app: Application,
    val backend: LibraryBridge,
    val scope: CoroutineScope,
    val connectivity: () -> Boolean,
    val profileId: () -> String?,
    val libraryHoster: suspend (File, String) -> Any?,
    val checkpointStep: suspend (JSONObject) -> Unit,
    val cacheWriter: (Map<String, String>) -> Unit,
    val retryDelay: suspend () -> Unit
) {
    val prefs = HostedSessionStore(app)
    val profileStore = ValueHolder(app)
    val syncing = AtomicBoolean(false)

    /**
     * Built the same way as in refreshState, but no sync is started here.
     */
    val _state = MutableStateFlow(
        run {
            val id = profileId()
            val session = prefs.loadSession(id)
            val autoSyncEnabled = prefs.isAutoSyncEnabled(id)
            val biometricUnlock = prefs.isBiometricUnlockEnabled(id)
            SyncUiState(
                accountLabel = session?.serverUrl.orEmpty(),
                account = session?.account,
                lastSyncedAt = profileStore.lookupRecord(id)?.lastSyncedAt,
                statusKey = profileStore.lookupRecord(id)?.statusKey,
                autoSyncEnabled = autoSyncEnabled,
                biometricUnlock = biometricUnlock
            )
        }
    )
    val state = _state.asStateFlow()

    fun refreshState() {
        val id = profileId()
        val session = prefs.loadSession(id)
        val autoSyncEnabled = prefs.isAutoSyncEnabled(id)
        val biometricUnlock = prefs.isBiometricUnlockEnabled(id)
        _state.value = SyncUiState(
            accountLabel = session?.serverUrl.orEmpty(),
            account = session?.account,
            lastSyncedAt = profileStore.lookupRecord(id)?.lastSyncedAt,
            statusKey = profileStore.lookupRecord(id)?.statusKey,
            autoSyncEnabled = autoSyncEnabled,
            biometricUnlock = biometricUnlock
        )

        // A sync starts whenever connectivity allows, even with auto sync off. Periodic work stays
        // scheduled only for a signed-in profile with auto sync on.
        if (connectivity()) {
            startSync(
                automatic = state.value.autoSyncEnabled,
                useBackoff = true
            )
            if (session != null && autoSyncEnabled) {
                scheduleHostedSync(app)
                if (!isOnline(app)) {
                    cancelHostedSync(app)
                }
                // Returning here keeps the scheduled work. Every other path cancels both unique
                // jobs.
                return
            }
        }
        WorkQueue.getInstance(app).cancelUniqueWork("norbevik-hosted-sync")
        WorkQueue.getInstance(app).cancelUniqueWork("norbevik-hosted-sync-after-reconnect")
    }

    fun startSync(automatic: Boolean, useBackoff: Boolean = true, silentError: Boolean = false) {
        if (!connectivity()) return
        // Only one sync, open, connect or resolve runs at a time. A call made while one is running
        // is dropped, and the finally block releases the flag.
        if (!syncing.compareAndSet(false, true)) return

        _state.value = _state.value.copy(loading = true, statusKey = null)
        scope.launch {
            try {
                performSync(verifyAccountIdentity = automatic)
            } catch (error: CancellationException) {
                // Cancellation is rethrown so the coroutine actually stops. The finally block
                // still resets loading and the flag.
                throw error
            } catch (error: Exception) {
                if (!silentError) {
                    if (useBackoff) {
                        // This path goes through onSignInFailure so certificate errors surface as
                        // a certificate prompt rather than a plain status.
                        onSignInFailure(state.value.accountLabel, error)
                    } else {
                        handleSyncError(error)
                    }
                }
            } finally {
                _state.value = _state.value.copy(loading = false)
                syncing.set(false)
            }
        }
    }

    fun openHostedLibrary(handler: suspend (File, String) -> Any?) {
        if (!syncing.compareAndSet(false, true)) return

        _state.value = _state.value.copy(loading = true, statusKey = null)
        scope.launch {
            try {
                val session = requireSession()
                val temp = File(app.cacheDir, "hosted-library-${UUID.randomUUID()}.sqlite")
                // The UUID keeps concurrent downloads apart. The temp file is deleted whether the
                // handler returns or throws.
                try {
                    callInIo { ApiClient(session.serverUrl, session.deviceToken).downloadLibrary(temp) }
                    handler(temp, session.account.name)
                } finally {
                    temp.delete()
                }
                // Runs while syncing is still true, so the startSync call inside refreshState
                // returns at its compareAndSet and starts no second sync. Only the scheduling and
                // cancelling of work takes effect here.
                refreshState()
            } catch (error: CancellationException) {
                throw error
            } catch (error: Exception) {
                handleSyncError(error)
            } finally {
                _state.value = _state.value.copy(loading = false)
                syncing.set(false)
            }
        }
    }

    fun connect(address: String) {
        if (!syncing.compareAndSet(false, true)) return

        _state.value = _state.value.copy(pendingRequest = null, loading = true, statusKey = null)
        scope.launch {
            try {
                performSync()
                refreshState()
            } catch (error: CancellationException) {
                throw error
            } catch (error: Exception) {
                onSignInFailure(address, error)
            } finally {
                _state.value = _state.value.copy(loading = false)
                syncing.set(false)
            }
        }
    }

    fun resolveConflicts(decisions: ConflictDecisions) {
        if (!syncing.compareAndSet(false, true)) return

        _state.value = _state.value.copy(loading = true, statusKey = null, pendingResolution = null)
        scope.launch {
            try {
                backend.applyConflictDecisions(decisions)
                performSync()
            } catch (error: CancellationException) {
                throw error
            } catch (error: Exception) {
                handleSyncError(error)
            } finally {
                _state.value = _state.value.copy(loading = false)
                syncing.set(false)
            }
        }
    }

    /**
     * Same download as openHostedLibrary but without the syncing flag or state updates. Errors
     * propagate to the caller.
     */
    suspend fun onOpenPressed(session: HostedSession): Any? {
        val temp = File(app.cacheDir, "hosted-library-${UUID.randomUUID()}.sqlite")
        try {
            callInIo { ApiClient(session.serverUrl, session.deviceToken).downloadLibrary(temp) }
            return libraryHoster(temp, session.account.name)
        } finally {
            temp.delete()
        }
    }

    suspend fun handleSyncError(error: Exception) {
        val code = error.errorCode()
        if (code == "profile_changed") return

        if (code == "session_expired" || code == "account_changed") {
            // performSync clears the session on these codes when it was unchanged. Once it is
            // gone, both scheduled sync jobs are stopped.
            if (prefs.loadSession(profileId()) == null) {
                WorkQueue.getInstance(app).cancelUniqueWork("norbevik-hosted-sync")
                WorkQueue.getInstance(app).cancelUniqueWork("norbevik-hosted-sync-after-reconnect")
            }
            // The session is re-read after retryDelay, so the shown account reflects whatever is
            // stored after the wait.
            retryDelay()
            val current = _state.value
            val session = prefs.loadSession(profileId())
            _state.value = current.copy(account = session?.account)
        }
        // profile_changed returned earlier. Every other code, including the session ones, ends up
        // as the status key.
        _state.value = _state.value.copy(statusKey = code)
    }

    suspend fun onSignInFailure(address: String, error: Exception) {
        val code = (error as? AccountLinkedException)?.code
        // Only certificate errors lead to a probe. A failing probe is reported like any other sync
        // error.
        if (code != "certificate_untrusted" && code != "certificate_changed") {
            handleSyncError(error)
            return
        }
        try {
            probeCertificate(address, code)
        } catch (failure: CancellationException) {
            throw failure
        } catch (failure: Exception) {
            handleSyncError(failure)
        }
    }

    suspend fun probeCertificate(address: String, code: String?) {
        val url = normalize(address)
        val fingerprint = callInIo { fetchCertificate(url) }
        _state.value = _state.value.copy(
            statusKey = null,
            certificate = CertificateState(url, fingerprint, code == "certificate_changed")
        )
    }

    fun requireProfileId(): String =
        profileId() ?: throw AccountLinkedException("profile_required")

    fun requireSession(): HostedSession =
        prefs.loadSession(profileId()) ?: throw AccountLinkedException("session_expired")

    fun setBiometricUnlock(enabled: Boolean) {
        val id = profileId() ?: return
        // Without a stored session for the profile the setting is neither written nor shown.
        prefs.loadSession(id) ?: return
        prefs.prefs.edit()
            .putBoolean(HostedSessionStore.namespaceKey(id) + "biometric_unlock", enabled)
            .apply()
        _state.value = _state.value.copy(biometricUnlock = enabled)
    }

    suspend fun performSync(
        verifyAccountIdentity: Boolean = true,
        checkpointLibraryId: Map<String, String> = emptyMap()
    ) {
        if (!isOnline(app)) throw AccountLinkedException("unavailable")
        val profile = requireProfileId()
        val session = requireSession()
        val client = ApiClient(session.serverUrl, session.deviceToken)

        try {
            val account = callInIo { client.fetchAccount() }
            // The server must still report the account the session was created for.
            if (account.id != session.account.id) throw AccountLinkedException("account_changed")
            runWithSession {
                syncWithServer(client, account, verifyAccountIdentity, checkpointLibraryId)
            }
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            val code = error.errorCode()
            // Clears the account only if the stored session is still the one this sync used, so a
            // session saved meanwhile is not wiped.
            if ((code == "session_expired" || code == "account_changed") && prefs.loadSession(profile) == session) {
                prefs.clearAccount(profile)
            }
            if (code != "profile_changed") {
                profileStore.fetchRemote(profile, code)
            }
            // If the profile switched during the sync, the error becomes profile_changed, which
            // handleSyncError ignores so the new profile's state is left alone.
            if (profileId() != profile) {
                throw AccountLinkedException("profile_changed")
            }
            throw error
        }
    }

    suspend fun <T> runWithSession(block: suspend () -> T): T {
        val profile = requireProfileId()
        requireSession()
        val sessionKey = prefs.sessionKey(profile)
        try {
            // The check passed here holds only while both the profile and the session key match
            // the values read before the block started.
            return runWhileValid({ profileId() == profile && prefs.sessionKey(profile) == sessionKey }, block)
        } catch (error: AccountLinkedException) {
            // Same rule as in performSync: the account is cleared only while the session key
            // captured at the start is still stored.
            if (setOf("session_expired", "account_changed").contains(error.code) && prefs.sessionKey(profile) == sessionKey) {
                prefs.clearAccount(profile)
            }
            throw error
        }
    }

    // Runs a checkpoint step under the library's checkpoint lock.
    suspend fun withCheckpoint(
        client: ApiClient,
        libraryId: String? = null,
        cursor: Long = 0L,
        block: suspend (JSONObject) -> Unit
    ) = backend.library.runLocked(".checkpoint-") {
        val checkpoint = callInIo { client.fetchCheckpoint(libraryId, cursor) }
        block(checkpoint)
    }

    suspend fun syncWithServer(
        client: ApiClient,
        account: HostedAccount,
        notifyMappings: Boolean,
        mappings: Map<String, String>
    ) {
        // Starts from the caller's map. Mappings from enrollment and each accepted proposal are
        // added in order, and a later entry for the same local id overwrites an earlier one.
        val collected = LinkedHashMap(mappings)
        _state.value = _state.value.copy(account = account)
        var status = backend.readSyncStatus()

        // Pulls canonical revisions until the local cursor has caught up with the accepted revision.
        suspend fun applyRevisions(libraryId: String, installationId: String, throughRevision: Long) {
            while (true) {
                val cursor = status.cursor
                // Stops once the cursor is within one of the target. For example, with
                // throughRevision 10, cursor 9 returns, and cursor 7 fetches the page from 7 to 10
                // and then re-reads the status.
                if (cursor >= throughRevision - 1L) return
                val applied = backend.library.runLocked(".revisions-") {
                    val page = callInIo {
                        client.fetchRevisions(libraryId, installationId, cursor, throughRevision)
                    }
                    backend.applyRevisions(libraryId, page)
                }
                // A page that applies nothing would never advance the cursor, so this loop would
                // spin forever. Treating it as invalid_response ends the sync instead.
                if (applied == 0) throw AccountLinkedException("invalid_response")
                status = backend.readSyncStatus()
            }
        }

        // Registers a new installation for the library and drops the stored installation key material.
        suspend fun resetInstallation(libraryId: String): String {
            val profile = requireProfileId()
            val enrolled = requestWithInstallationKey(
                { backend.readInstallationKey() },
                { callInIo { client.registerInstallation(libraryId, profile) } },
                { callInIo { client.revokeInstallations(libraryId) } }
            )
            val installation = enrolled.getString("id")
            val cursor = enrolled.getLong("cursor")
            backend.sendRequest(
                NativeLibrary::activateSyncInstallation,
                JSONObject()
                    .put("library_id", libraryId)
                    .put("installation_id", installation)
                    .put("cursor", cursor)
            ) { }
            val namespace = HostedSessionStore.namespaceKey(profile)
            // Runs after the native activation succeeded, so a failed activation leaves the stored
            // key material in place.
            prefs.prefs.edit()
                .remove(namespace + "installation_boundary")
                .remove(namespace + "installation_key")
                .apply()
            status = backend.readSyncStatus()
            return installation
        }

        _state.value = _state.value.copy(syncStatus = status)

        if (status.libraryId == null) {
            val enrollment = backend.prepareEnrollment()
            val uploaded = callInIo { client.createEnrollment(enrollment) }
            val conflictArray = uploaded.getJSONArray("conflicts")
            val conflicts = (0 until conflictArray.length()).map { conflictArray.getJSONObject(it) }.map { conflict ->
                val localId = conflict.getString("local_id")
                val kind = conflict.getString("kind")
                val candidateArray = conflict.getJSONArray("candidates")
                val candidates = (0 until candidateArray.length()).map { candidateArray.getString(it) }
                val localLabel = conflict.getString("local_label")
                val labelObject = conflict.getJSONObject("candidate_labels")
                val candidateLabels = LinkedHashMap<String, String>()
                for (key in labelObject.keys().asSequence()) {
                    candidateLabels[key] = labelObject.getString(key)
                }
                SyncConflict(localId, kind, candidates, localLabel, candidateLabels)
            }
            val input = SyncResult(
                uploaded.getString("id"),
                uploaded.getString("library_id"),
                installationIdOf(enrollment),
                conflicts
            )
            // With conflicts the enrollment is not accepted. The result is parked in state for
            // resolveConflicts, and neither lastSyncedAt nor cacheWriter is touched.
            if (conflicts.isNotEmpty()) {
                _state.value = _state.value.copy(syncResult = input)
                return
            }

            val accepted = callInIo { client.acceptEnrollment(input) }
            collected.putAll(parseMappings(accepted))
            val revision = accepted.getJSONObject("transaction").getLong("canonical_revision")
            withCheckpoint(client, input.libraryId, revision) { checkpoint ->
                backend.installCheckpoint(input, accepted, checkpoint)
            }
            status = backend.readSyncStatus()
        }

        // Throws if enrollment did not leave a library id in the status.
        val libraryId = requireNotNull(status.libraryId)
        val storedInstallation = status.installationId
        // A stored installation is reused only if the server still reports it. Otherwise a new one
        // is registered.
        val verifiedInstallation = if (
            storedInstallation != null &&
            verifyRemote { callInIo { client.hasInstallation(libraryId, storedInstallation) } }
        ) {
            storedInstallation
        } else {
            null
        }
        val installationId = verifiedInstallation ?: resetInstallation(libraryId)

        if (status.needsCheckpoint) {
            withCheckpoint(client) { checkpoint -> backend.restoreCheckpoint(libraryId, checkpoint) }
            status = backend.readSyncStatus()
        }

        // Submits pending proposals one at a time until none is left. Accepted ones are folded in
        // and the loop continues. A conflicted one resets to a checkpoint and ends the loop. Any
        // other state fails with proposal_rejected.
        while (true) {
            val proposal = backend.sendRequest(NativeLibrary::readPendingSyncProposal, JSONObject()) {
                it.optJSONObject("proposal")
            } ?: break
            val outcome = callInIo { client.submitProposal(proposal) }
            val transactionState = outcome.getJSONObject("transaction").getString("state")
            if (transactionState == "accepted") {
                // Only rebase_required, from either exception type, turns into a rebase. Any other
                // failure to apply revisions aborts the sync.
                val rebase = try {
                    val revision = outcome.getJSONObject("transaction").getLong("canonical_revision")
                    applyRevisions(libraryId, installationId, revision)
                    false
                } catch (error: Exception) {
                    // CancellationException is an Exception, so it must be rethrown before the
                    // code check or cancellation would be swallowed.
                    if (error is CancellationException) throw error
                    if ((error as? AccountLinkedException)?.code != "rebase_required" &&
                        (error as? BridgeException)?.code != BridgeErrorCode.REBASE_REQUIRED
                    ) {
                        throw error
                    }
                    true
                }
                try {
                    if (rebase) {
                        withCheckpoint(client) { checkpoint ->
                            backend.rebaseOnCheckpoint(libraryId, outcome, checkpoint)
                        }
                    } else {
                        backend.completeProposal(libraryId, outcome, null)
                    }
                } catch (error: BridgeException) {
                    // If completing in place reports REBASE_REQUIRED, the proposal is replayed on
                    // a fresh checkpoint. A failure while already rebasing is not retried.
                    if (rebase || error.code != BridgeErrorCode.REBASE_REQUIRED) throw error
                    withCheckpoint(client) { checkpoint ->
                        backend.replayOnCheckpoint(libraryId, outcome, checkpoint)
                    }
                }
                collected.putAll(parseMappings(outcome))
                status = backend.readSyncStatus()
                continue
            }
            if (transactionState != "conflicted") {
                throw AccountLinkedException("proposal_rejected")
            }
            backend.sendRequest(
                NativeLibrary::applySyncConflict,
                JSONObject().put("outcome", outcome)
            ) { }
            // After a conflict the remaining local proposals are not submitted in this round.
            // Installation confirmation and the state update below still run.
            withCheckpoint(client) { checkpoint -> backend.resetToCheckpoint(libraryId, checkpoint) }
            break
        }

        syncInstallationKey(
            { backend.readInstallationKey() },
            { callInIo { client.confirmInstallation(libraryId, installationId) } },
            { callInIo { client.revokeInstallations(libraryId) } }
        )

        val current = _state.value
        val finalStatus = backend.readSyncStatus()
        val conflictPage = backend.sendRequest(
            NativeLibrary::readConflicts,
            JSONObject().put("offset", 0).put("limit", MAX_BATCH)
        ) { ConflictPage(it) }
        _state.value = current.copy(
            syncStatus = finalStatus,
            lastSyncedAt = System.currentTimeMillis(),
            statusKey = null,
            conflicts = conflictPage.items
        )
        // startSync's automatic flag reaches here through performSync's verifyAccountIdentity. The
        // account id check above runs regardless of it.
        if (notifyMappings) {
            cacheWriter(collected)
        }
    }

    companion object {
        const val MAX_BATCH = 100

        // Maps local ids to canonical ids, skipping history events.
        fun parseMappings(response: JSONObject): Map<String, String> {
            val array = response.optJSONArray("mappings")
            val mappings = array?.let { entries ->
                (0 until entries.length())
                    .map { entries.getJSONObject(it) }
                    .filter { it.optString("kind") != "history_event" }
                    .associate { it.getString("local_id") to it.getString("canonical_id") }
            }
            // A response without a mappings array yields an empty map. For a duplicate local_id
            // the last entry wins.
            return mappings ?: emptyMap()
        }
    }
}
