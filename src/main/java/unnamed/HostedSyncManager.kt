/*
 * Connects an app profile to a hosted sync server and runs its sync round trip, publishing
 * progress and outcomes as a SyncUiState flow. Each entry point that starts work claims the shared
 * `syncing` flag, marks the state as loading, launches in the injected scope, and clears both in
 * `finally`. The sync path runs from performSync (connectivity, profile, session and account id
 * checks) through runWithSession to syncWithServer. syncWithServer enrolls the library if needed,
 * checks or replaces the installation, pulls remote revisions, submits local proposals and
 * confirms the installation key. Failures become status keys through handleSyncError, and
 * certificate errors are turned into a trust prompt by onSignInFailure and probeCertificate.
 */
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
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import org.json.JSONObject

/**
 * Platform and network work comes in through constructor functions. `profileId` is read again at
 * many steps, so a profile switch during a sync can be noticed. `connectivity` gates every start,
 * and `retryDelay` is awaited after account changes.
 */
class HostedSyncManager(
    @JvmField val app: Application,
    @JvmField val backend: LibraryBridge,
    @JvmField val scope: CoroutineScope,
    @JvmField val connectivity: () -> Boolean,
    @JvmField val profileId: () -> String?,
    @JvmField val libraryHoster: suspend (File, String) -> Any?,
    @JvmField val checkpointStep: suspend (String) -> Unit,
    @JvmField val cacheWriter: (Map<String, String>) -> Unit,
    @JvmField val retryDelay: suspend () -> Unit
) {
    @JvmField val prefs = HostedSessionStore(app)
    @JvmField val profileStore = SyncRecords(app)
    /**
     * Single-flight guard shared by every launching entry point and by syncFromWork. Whoever wins
     * its compareAndSet must reset it in `finally`, or no later sync can start.
     */
    @JvmField val syncing = AtomicBoolean(false)

    /**
     * Built once from storage for the profile current at construction. `locked` is not set here;
     * the init block sets it after the biometric profiles are locked.
     */
    val _state: MutableStateFlow<SyncUiState> = StateHolder(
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
    @JvmField val state = _state as StateHolder<SyncUiState>

    fun refreshState() {
        // Rebuilds the whole state from storage. Fields not passed here, such as conflicts,
        // certificate or pendingEnrollment, are not carried over from the previous value.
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
            biometricUnlock = biometricUnlock,
            locked = id != null && prefs.isLocked(id)
        )

        // The automatic flag comes from the stored auto-sync setting. startSync passes it on as
        // notifyMappings, so cacheWriter only runs for an automatic sync.
        if (connectivity()) {
            startSync(
                automatic = state.value.autoSyncEnabled,
                useBackoff = true
            )
            // Background work is kept only while a session exists and auto sync is on. Returning
            // here skips the cancellation below.
            if (session != null && autoSyncEnabled) {
                scheduleHostedSync(app)
                // When the device is offline, a one-off job is queued to run once the network
                // returns.
                if (!isOnline(app)) {
                    SyncWork.enqueueAfterReconnect(app)
                }
                return
            }
        }
        // Reached when connectivity is off, when there is no session, or when auto sync is
        // disabled. Both unique background jobs are dropped.
        WorkQueue.getInstance(app).cancelUniqueWork("norbevik-hosted-sync")
        WorkQueue.getInstance(app).cancelUniqueWork("norbevik-hosted-sync-after-reconnect")
    }

    fun startSync(automatic: Boolean, useBackoff: Boolean = true, silentError: Boolean = false) {
        // Returns with no state change when offline, when the profile is locked, or when another
        // operation already holds the flag.
        if (!connectivity() || _state.value.locked) return
        if (!syncing.compareAndSet(false, true)) return

        // Clearing statusKey removes the previous error while the new attempt runs.
        _state.value = _state.value.copy(loading = true, statusKey = null)
        scope.launch {
            try {
                // `automatic` lands in syncWithServer's `notifyMappings`. startSync(true) writes
                // the collected mappings to the cache; startSync(false) does not.
                performSync(verifyAccountIdentity = automatic)
            } catch (error: CancellationException) {
                // Cancellation is rethrown so the scope's cancellation still propagates. The
                // `finally` block still releases the flag.
                throw error
            } catch (error: Exception) {
                if (!silentError) {
                    // With backoff, onSignInFailure can turn a certificate error into a trust
                    // prompt. Otherwise the error goes straight to a status key.
                    if (useBackoff) {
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
        // Same flag protocol as startSync, but with no connectivity or lock check.
        if (!syncing.compareAndSet(false, true)) return

        _state.value = _state.value.copy(loading = true, statusKey = null)
        scope.launch {
            try {
                val session = requireSession()
                // A random name keeps concurrent or leftover downloads apart inside the app cache
                // directory.
                val temp = File(app.cacheDir, "hosted-library-${UUID.randomUUID()}.sqlite")
                try {
                    launchInIo(BranchedAction(session, temp, this@HostedSyncManager, 10))
                    // The handler gets the downloaded file and the account name. The file is
                    // deleted after the handler returns or throws, so the handler must finish
                    // using it before returning.
                    handler(temp, session.account.name)
                } finally {
                    temp.delete()
                }
                // Runs while `syncing` is still held, so refreshState's own startSync call returns
                // early. Only its state rebuild and background scheduling take effect.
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
        // `address` is used only if the sync fails, so a certificate error can be probed against
        // it.
        if (!syncing.compareAndSet(false, true)) return

        // A stale pendingRequest is dropped, so a later trustCertificate will not replay an
        // earlier sign-in.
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

        _state.value = _state.value.copy(loading = true, statusKey = null)
        scope.launch {
            try {
                // checkNotNull throws IllegalStateException when no enrollment is pending. That
                // exception reaches handleSyncError like any other failure.
                syncLibraryWith(checkNotNull(_state.value.pendingEnrollment), decisions)
                // After the enrollment is settled, a full sync runs so the new library link is
                // used straight away.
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

    suspend fun onOpenPressed(session: HostedSession): Any? {
        // Same download-and-hand-off sequence as openHostedLibrary, but with the injected
        // libraryHoster. It does not claim the flag or touch state, so the caller controls
        // concurrency.
        val temp = File(app.cacheDir, "hosted-library-${UUID.randomUUID()}.sqlite")
        try {
            launchInIo(BranchedAction(session, temp, this, 10))
            return libraryHoster(temp, session.account.name)
        } finally {
            temp.delete()
        }
    }

    suspend fun handleSyncError(error: Exception) {
        val code = error.errorCode()
        // A profile_changed failure belongs to a profile that is no longer shown, so it leaves the
        // state untouched.
        if (code == "profile_changed") return

        if (code == "session_expired" || code == "account_changed") {
            // performSync has already cleared a session that expired or switched accounts. If none
            // is stored now, the background jobs would only fail again, so they are cancelled.
            if (prefs.loadSession(profileId()) == null) {
                WorkQueue.getInstance(app).cancelUniqueWork("norbevik-hosted-sync")
                WorkQueue.getInstance(app).cancelUniqueWork("norbevik-hosted-sync-after-reconnect")
            }
            // The account shown is re-read from storage only after retryDelay returns.
            retryDelay()
            val current = _state.value
            val session = prefs.loadSession(profileId())
            _state.value = current.copy(account = session?.account)
        }
        // For every other code the code itself becomes the status. For example, `unavailable` from
        // an offline performSync ends up as statusKey "unavailable".
        _state.value = _state.value.copy(statusKey = code)
    }

    suspend fun onSignInFailure(address: String, error: Exception) {
        // Only an AccountLinkedException with one of the two certificate codes leads to a probe.
        // Any other error, including other exception types, is handled as a plain sync error.
        val code = (error as? AccountLinkedException)?.code
        if (code != "certificate_untrusted" && code != "certificate_changed") {
            handleSyncError(error)
            return
        }
        try {
            // If probing fails, that failure replaces the original certificate error in the
            // status.
            probeCertificate(address, code)
        } catch (failure: CancellationException) {
            throw failure
        } catch (failure: Exception) {
            handleSyncError(failure)
        }
    }

    suspend fun probeCertificate(address: String, code: String?) {
        val url = normalize(address)
        // The fingerprint is fetched off the calling thread from the normalized URL, the same URL
        // trustCertificate later pins.
        val fingerprint = callInIo { fetchCertificate(url) }
        // statusKey is cleared so the certificate prompt replaces the error. The changed flag is
        // true only for certificate_changed, for example when a fingerprint was pinned before.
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
        // Without a current profile or a stored session nothing is written, and the state keeps
        // its old flag.
        val id = profileId() ?: return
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
        // Connectivity, profile and session are checked before the try block. Failures here are
        // thrown without being recorded in profileStore.
        if (!isOnline(app)) throw AccountLinkedException("unavailable")
        val profile = requireProfileId()
        val session = requireSession()
        val client = ApiClient(session.serverUrl, session.deviceToken)

        try {
            val account = callInIo { client.fetchAccount() }
            // A server account with a different id than the stored session aborts the sync before
            // any local data changes.
            if (account.id != session.account.id) throw AccountLinkedException("account_changed")
            runWithSession {
                syncWithServer(client, account, verifyAccountIdentity, checkpointLibraryId)
            }
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            val code = error.errorCode()
            // The stored account is cleared only if the stored session is still the one this sync
            // used. A sign-in that happened during the sync is left in place.
            if ((code == "session_expired" || code == "account_changed") && prefs.loadSession(profile) == session) {
                prefs.clearAccount(profile)
            }
            if (code != "profile_changed") {
                // The outcome code is recorded for the profile, except when the profile switched.
                profileStore.fetchRemote(profile, code)
            }
            // If the profile changed while syncing, the error is replaced with profile_changed so
            // handleSyncError ignores it.
            if (profileId() != profile) {
                throw AccountLinkedException("profile_changed")
            }
            throw error
        }
    }

    suspend fun <T> runWithSession(block: suspend () -> T): T {
        // Snapshots the profile and its session key. The predicate passed to runWhileValid holds
        // only while both are unchanged.
        val profile = requireProfileId()
        requireSession()
        val sessionKey = prefs.sessionKey(profile)
        try {
            return runWhileValid({ profileId() == profile && prefs.sessionKey(profile) == sessionKey }, block)
        } catch (error: AccountLinkedException) {
            // As in performSync, the account is cleared only when the session key is still the one
            // this block started with.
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
        block: suspend (File) -> Unit
    ) = backend.library.runLocked(".checkpoint-") {
        // The value runLocked supplies is passed to fetchCheckpoint, which returns the file handed
        // to `block`. With the defaults, no library id and a cursor of 0 are sent.
        val checkpoint = callInIo { client.fetchCheckpoint(libraryId, cursor, it) }
        block(checkpoint)
    }

    suspend fun syncWithServer(
        client: ApiClient,
        account: HostedAccount,
        notifyMappings: Boolean,
        mappings: Map<String, String>
    ) {
        // Starts from the caller's mappings and gathers every mapping returned by enrollment and
        // accepted proposals, in insertion order.
        val collected = LinkedHashMap(mappings)
        _state.value = _state.value.copy(account = account)
        // `status` is shared with the nested functions below, which refresh it after changing
        // local sync state.
        var status = backend.readSyncStatus()

        // Pulls canonical revisions until the local cursor has caught up with the accepted revision.
        suspend fun applyRevisions(libraryId: String, installationId: String, throughRevision: Long) {
            // Example: with throughRevision 10, a cursor of 9 stops the loop, so the revision one
            // below the accepted one counts as caught up.
            while (true) {
                val cursor = status.cursor
                if (cursor >= throughRevision - 1L) return
                val applied = backend.library.runLocked(".revisions-") {
                    val page = callInIo {
                        client.fetchRevisions(libraryId, installationId, cursor, throughRevision, it)
                    }
                    backend.applyRevisions(libraryId, page, throughRevision)
                }
                // A page that applies nothing would leave the cursor where it is and loop forever,
                // so it is treated as a bad server response.
                if (applied == 0) throw AccountLinkedException("invalid_response")
                status = backend.readSyncStatus()
            }
        }

        // Registers a new installation for the library and drops the stored installation key material.
        suspend fun resetInstallation(libraryId: String): String {
            // The installation key is read locally and sent on registration. The revoke call is
            // handed to requestWithInstallationKey alongside.
            val profile = requireProfileId()
            val enrolled = requestWithInstallationKey(
                { backend.readInstallationKey() },
                { callInIo { client.registerInstallation(libraryId, prefs.installationKey(profile)) } },
                { callInIo { client.revokeInstallations(libraryId) } }
            )
            val installation = enrolled.getString("id")
            val cursor = enrolled.getLong("cursor")
            // The native library switches to the new installation id, starting from the cursor the
            // server returned.
            backend.sendRequest(
                NativeLibrary::activateSyncInstallation,
                JSONObject()
                    .put("library_id", libraryId)
                    .put("installation_id", installation)
                    .put("cursor", cursor)
            ) { }
            val namespace = HostedSessionStore.namespaceKey(profile)
            // The stored installation boundary and key for this profile are removed once the new
            // installation is active.
            prefs.prefs.edit()
                .remove(namespace + "installation_boundary")
                .remove(namespace + "installation_key")
                .apply()
            // Activation moved the cursor, so `status` is read again for the steps that follow.
            status = backend.readSyncStatus()
            return installation
        }

        // The status read before any work is published so the panel can show it while the sync
        // runs.
        _state.value = _state.value.copy(syncStatus = status)

        // No library is linked yet. Local items are uploaded as an enrollment, and the server
        // reports which ones match several hosted items.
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
            val input = EnrollmentPlan(
                uploaded.getString("id"),
                uploaded.getString("library_id"),
                enrollmentIdOf(enrollment),
                conflicts
            )
            // Any conflict stops the sync here with the plan kept in the state. commitEnrollment
            // or resolveConflicts continue it later. This return skips lastSyncedAt, the profile
            // record and cacheWriter.
            if (conflicts.isNotEmpty()) {
                _state.value = _state.value.copy(pendingEnrollment = input)
                return
            }

            val accepted = callInIo { client.acceptEnrollment(input) }
            collected.putAll(parseMappings(accepted))
            val revision = accepted.getJSONObject("transaction").getLong("canonical_revision")
            // The checkpoint is fetched at the enrollment's canonical revision and installed
            // together with the accepted response.
            withCheckpoint(client, input.libraryId, revision) { checkpoint ->
                backend.installCheckpoint(input.libraryId, accepted, checkpoint)
            }
            status = backend.readSyncStatus()
        }

        // After enrollment, or with a library already linked, the status must name a library. A
        // missing id throws IllegalArgumentException.
        val libraryId = requireNotNull(status.libraryId)
        val storedInstallation = status.installationId
        // A stored installation is kept only when the server still knows it. Otherwise a new one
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

        // A status that asks for a checkpoint is restored from the latest checkpoint before
        // revisions are pulled.
        if (status.needsCheckpoint) {
            withCheckpoint(client) { checkpoint -> backend.restoreCheckpoint(libraryId, checkpoint) }
            status = backend.readSyncStatus()
        }

        // Brings in what other devices sent since the last sync, so that proposals build on it.
        while (true) {
            // Each page is fetched up to Long.MAX_VALUE from the current cursor and applied under
            // the revisions lock. The loop ends when a page applies nothing.
            val applied = try {
                backend.library.runLocked(".revisions-") {
                    callInIo { client.fetchRevisions(libraryId, installationId, status.cursor, Long.MAX_VALUE, it) }
                    backend.applyRevisions(libraryId, it)
                }
            } catch (error: LibraryException) {
                // On REBASE_REQUIRED, local state is restored from a checkpoint. The 0 result ends
                // the loop after status is read again.
                if (error.errorCode != ErrorCode.REBASE_REQUIRED) throw error
                withCheckpoint(client) { checkpoint -> backend.restoreCheckpoint(libraryId, checkpoint) }
                0
            }
            status = backend.readSyncStatus()
            if (applied == 0) break
        }

        while (true) {
            // The native library returns one pending proposal at a time. A missing `proposal`
            // object means nothing is left to send.
            val proposal = backend.sendRequest(NativeLibrary::readPendingSyncProposal, JSONObject()) {
                it.optJSONObject("proposal")
            } ?: break
            val outcome = callInIo { client.submitProposal(proposal) }
            val transactionState = outcome.getJSONObject("transaction").getString("state")
            // An accepted proposal first pulls every revision before its canonical revision, so
            // the local copy lines up with the server's order.
            if (transactionState == "accepted") {
                val rebase = try {
                    val revision = outcome.getJSONObject("transaction").getLong("canonical_revision")
                    applyRevisions(libraryId, installationId, revision)
                    false
                } catch (error: Exception) {
                    if (error is CancellationException) throw error
                    // A rebase request can come from the server as an AccountLinkedException or
                    // from the native side as a BridgeException. Either one switches to the
                    // checkpoint rebase; anything else is rethrown.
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
                        // Without a rebase, the outcome is applied directly. If that step asks for
                        // a rebase, the catch below replays it on a checkpoint instead.
                        backend.completeProposal(libraryId, outcome, null)
                    }
                } catch (error: BridgeException) {
                    // A rebase that fails again, or any other bridge error, is not retried.
                    if (rebase || error.code != BridgeErrorCode.REBASE_REQUIRED) throw error
                    withCheckpoint(client) { checkpoint ->
                        backend.replayOnCheckpoint(libraryId, outcome, checkpoint)
                    }
                }
                collected.putAll(parseMappings(outcome))
                status = backend.readSyncStatus()
                // The next pending proposal is read after each accepted one, so several local
                // changes go out in one sync.
                continue
            }
            // States other than accepted and conflicted abort the sync as proposal_rejected.
            if (transactionState != "conflicted") {
                throw AccountLinkedException("proposal_rejected")
            }
            // A conflicted outcome is recorded in the native library, local state is reset to a
            // checkpoint, and no further proposals are sent in this sync.
            backend.sendRequest(
                NativeLibrary::applySyncConflict,
                JSONObject().put("outcome", outcome)
            ) { }
            withCheckpoint(client) { checkpoint -> backend.resetToCheckpoint(libraryId, checkpoint) }
            break
        }

        // The installation is confirmed with the server using the local installation key, with the
        // revoke call available as a fallback.
        syncInstallationKey(
            { backend.readInstallationKey() },
            { callInIo { client.confirmInstallation(libraryId, installationId) } },
            { callInIo { client.revokeInstallations(libraryId) } }
        )

        // `current` is captured before the final reads. Anything written to the state while they
        // run is overwritten.
        val current = _state.value
        val finalStatus = backend.readSyncStatus()
        // Only the first page of conflicts is loaded, at most MAX_BATCH (100) entries from offset
        // 0.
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
        // A null code records a successful sync for the profile.
        profileStore.fetchRemote(requireProfileId(), null)
        if (notifyMappings) {
            cacheWriter(collected)
        }
    }

    /** The hosted library download's progress (0..1), null while unknown or when none runs. */
    @JvmField val downloadProgress = kotlinx.coroutines.flow.MutableStateFlow<Float?>(null)

    /** The panel's state under the app's own flow type, for the Java screens. */
    @JvmField val uiState: unnamed.MutableStateFlow<SyncUiState> = state

    init {
        // Background sync finds this manager through the companion's weak reference, so the
        // reference does not keep the manager alive.
        active = java.lang.ref.WeakReference(this)
        // A profile that unlocks with biometrics starts locked.
        for ((key, value) in prefs.prefs.all) {
            // A key such as "x:biometric_unlock" with value true passes "x" to lock. Values that
            // are not exactly true are skipped.
            if (key.endsWith(":biometric_unlock") && value == true) prefs.lock(key.removeSuffix("biometric_unlock").removeSuffix(":"))
        }
        // Only the current profile's lock is mirrored into the state. Other profiles stay locked
        // in storage until unlock.
        profileId()?.let { if (prefs.isLocked(it)) _state.value = _state.value.copy(locked = true) }
    }

    /**
     * Builds a client from the stored session. With no session it throws session_expired, which
     * runGuarded turns into a status.
     */
    fun client(): ApiClient = requireSession().let { ApiClient(it.server, it.session) }

    /** Runs an account action that holds the syncing flag; its failure becomes the status. */
    suspend fun runGuarded(block: suspend () -> Unit) {
        // Assumes the caller already holds `syncing`. The flag and loading are released here
        // whether the block succeeds, fails or is cancelled.
        try {
            block()
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            handleSyncError(error)
        } finally {
            _state.value = _state.value.copy(loading = false)
            syncing.set(false)
        }
    }

    /** Starts an account action unless a sync or another action runs. */
    fun syncWithLibrary(block: suspend () -> Unit) {
        // A call made while busy is dropped, not queued.
        if (!syncing.compareAndSet(false, true)) return
        _state.value = _state.value.copy(loading = true, statusKey = null)
        scope.launch { runGuarded(block) }
    }

    /** Looks at the server the person typed or discovery found: its registration settings. */
    fun connectToHost(host: String) {
        // The previous registration and certificate are cleared so the panel shows only this
        // host's result.
        if (!syncing.compareAndSet(false, true)) return
        _state.value = _state.value.copy(loading = true, statusKey = null, registration = null, certificate = null)
        scope.launch {
            try {
                val info = launchInIo(ServerProbeTask(normalize(host), 1)) as RegistrationInfo
                // On success the label becomes the base URL the probe reported, which may differ
                // from the typed host.
                _state.value = _state.value.copy(accountLabel = info.baseUrl, registration = info)
            } catch (error: CancellationException) {
                throw error
            } catch (error: Exception) {
                // A certificate error here produces a prompt. trustCertificate then probes the
                // same host again, because no account is linked yet.
                onSignInFailure(host, error)
            } finally {
                _state.value = _state.value.copy(loading = false)
                syncing.set(false)
            }
        }
    }

    /** Signs in (or up, or again) and links the account to a profile, then syncs. */
    fun connectHosted(request: HostedConnectRequest) {
        if (!syncing.compareAndSet(false, true)) return
        // The request is kept so trustCertificate can send it again after a certificate prompt.
        _state.value = _state.value.copy(pendingRequest = request, certificate = null, loading = true, statusKey = null)
        scope.launch { ProfileSyncCoroutine(request, this@HostedSyncManager)(this) }
    }

    fun syncNow() {
        if (!syncing.compareAndSet(false, true)) return
        _state.value = _state.value.copy(loading = true, statusKey = null)
        scope.launch { ConflictSyncJob(this@HostedSyncManager, true, true, true)(this) }
    }

    /** The background sync: the failure it ended with, or null. */
    suspend fun syncFromWork(): Exception? {
        // Returns null both after a successful sync and when it is skipped: no profile, offline,
        // locked, no session, or already running.
        val id = profileId() ?: return null
        if (!connectivity() || prefs.isLocked(id) || prefs.loadSession(id) == null || !syncing.compareAndSet(false, true)) return null
        _state.value = _state.value.copy(loading = true, statusKey = null)
        try {
            performSync()
            return null
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            // The failure is shown as a status and also returned to the caller.
            handleSyncError(error)
            return error
        } finally {
            _state.value = _state.value.copy(loading = false)
            syncing.set(false)
        }
    }

    fun setAutoSyncEnabled(enabled: Boolean) {
        val id = profileId() ?: return
        // Setting the value it already has does nothing, so no background work is scheduled or
        // cancelled.
        if (enabled == _state.value.autoSyncEnabled) return
        prefs.prefs.edit().putBoolean(HostedSessionStore.namespaceKey(id) + "auto_sync", enabled).apply()
        _state.value = _state.value.copy(autoSyncEnabled = enabled)
        // Enabling schedules periodic work and starts an automatic sync only with connectivity and
        // a stored session. Otherwise, and whenever disabling, all background work is cancelled.
        if (enabled && connectivity() && prefs.loadSession(id) != null) {
            SyncWork.enqueueSync(app)
            if (!isOnline(app)) SyncWork.enqueueAfterReconnect(app)
            startSync(true)
        } else {
            cancelHostedSync(app)
        }
    }

    /** Settles the pending enrollment's matches: local id to the chosen hosted id (none = a new item). */
    fun commitEnrollment(resolutions: Map<String, String>) {
        // With no pending enrollment nothing happens. The work also starts only when
        // differs(plan.files, resolutions) is true and the flag is free.
        val plan = _state.value.pendingEnrollment ?: return
        if (!CoroutineUtils.differs(plan.files, resolutions) || !syncing.compareAndSet(false, true)) return
        _state.value = _state.value.copy(loading = true, statusKey = null)
        scope.launch { UploadTask(this@HostedSyncManager, plan, resolutions, null, 1)(this) }
    }

    /** Keeps this device's value (retry), the server's (not retry), or the edited value. */
    fun resolveConflict(conflict: LibraryConflict, retry: Boolean, value: Any?) =
        syncWithLibrary { ResolveSyncConflict(this, retry, value, conflict)() }

    /** Pins the certificate the person has seen, then repeats what met it. */
    fun trustCertificate() {
        val certificate = _state.value.certificate ?: return
        // commit writes synchronously, so the pinned fingerprint is in place before the repeated
        // request below checks it.
        ViewTreeOwners.preferences.edit().putString(certificate.url, certificate.fingerprint).commit()
        _state.value = _state.value.copy(certificate = null)
        val request = _state.value.pendingRequest
        // The interrupted action is replayed in order: a pending sign-in first, then a host probe
        // when no account is linked, otherwise a manual sync.
        when {
            request != null -> connectHosted(request)
            _state.value.account == null -> connectToHost(certificate.url)
            else -> startSync(false)
        }
    }

    fun rejectCertificate() {
        // Dropping pendingRequest means a later trust prompt will not replay the abandoned
        // sign-in.
        _state.value = _state.value.copy(certificate = null, pendingRequest = null)
    }

    /** The account's sessions and connected apps. */
    fun loadAccountSessions() = syncWithLibrary {
        val client = client()
        // Both lists are fetched off the calling thread. A failure of either one leaves both lists
        // unchanged and sets the status.
        val sessions = callInIo { client.listSessions() }
        val grants = callInIo { client.listOAuthGrants() }
        @Suppress("UNCHECKED_CAST")
        _state.value = _state.value.copy(sessions = sessions as List<AccountSession>, grants = grants as List<OAuthGrant>)
    }

    fun revokeOtherSessions() = syncWithLibrary {
        val client = client()
        // The list is loaded again after the revoke, so the state shows the sessions the server
        // still holds.
        callInIo { client.revokeOtherSessions() }
        @Suppress("UNCHECKED_CAST")
        _state.value = _state.value.copy(sessions = callInIo { client.listSessions() } as List<AccountSession>)
    }

    fun changePassword(current: String, new: String) = syncWithLibrary {
        launchInIo(BranchedAction(client(), current, new, 12))
    }

    fun disconnectApp(grantId: String) = syncWithLibrary(ProfileSyncTask(this, grantId, null))

    /** Ends the session on the server and unlinks the profile. */
    fun signOut() = syncWithLibrary {
        val profile = requireProfileId()
        try {
            // An already expired session still lets the sign-out go ahead. Any other failure stops
            // it before local data is cleared.
            launchInIo(DispatchCallable(requireSession(), 19))
        } catch (error: AccountLinkedException) {
            if (error.code != "session_expired") throw error
        }
        // The local account, the profile record and the background work are dropped only after the
        // server call.
        prefs.clearAccount(profile)
        profileStore.remove(profile)
        cancelHostedSync(app)
        retryDelay()
        // The flag is still held, so this refresh rebuilds the state without starting a sync.
        refreshState()
    }

    /** After a biometric prompt: the profile's session may be used again. */
    fun unlock(profile: String) {
        // The stored lock is always lifted, even for a profile that is not current.
        prefs.unlock(profile)
        scope.launch { retryDelay() }
        if (profile == profileId()) {
            // startSync refuses while the state says locked, so the state must be cleared before
            // the sync call.
            _state.value = _state.value.copy(locked = false)
            startSync(true)
        }
    }

    companion object {
        const val MAX_BATCH = 100

        /** The manager of the open view model, for the background sync. */
        @JvmField
        var active: java.lang.ref.WeakReference<HostedSyncManager>? = null

        /** startSync with its defaults (Java's startSync$default): mask bit 1 = useBackoff, bit 2 = silentError. */
        @JvmStatic
        fun scheduleSync(manager: HostedSyncManager, automatic: Boolean, useBackoff: Boolean, mask: Int) =
            manager.startSync(automatic, if (mask and 2 != 0) true else useBackoff, false)

        /** The sync after a local change (SyncTask's edit and history bodies): startSync$default. */
        @JvmStatic
        fun reload(manager: HostedSyncManager, automatic: Boolean, useBackoff: Boolean, mask: Int) =
            scheduleSync(manager, automatic, useBackoff, mask)

        /** withCheckpoint(client) { task(it) } for a caller that passes its own continuation. */
        @JvmStatic
        fun createCheckpoint(manager: HostedSyncManager, client: ApiClient, task: suspend (File) -> Unit, continuation: kotlin.coroutines.Continuation<Any?>): Any? =
            (suspend { manager.withCheckpoint(client, block = task) }).startCoroutineUninterceptedOrReturn(continuation)

        // Maps local ids to canonical ids, skipping history events.
        fun parseMappings(response: JSONObject): Map<String, String> {
            // A response without `mappings` yields an empty map. Example: entries (a→1, kind
            // history_event) and (b→2) give {b=2}. A repeated local_id keeps the last canonical
            // id.
            val array = response.optJSONArray("mappings")
            val mappings = array?.let { entries ->
                (0 until entries.length())
                    .map { entries.getJSONObject(it) }
                    .filter { it.optString("kind") != "history_event" }
                    .associate { it.getString("local_id") to it.getString("canonical_id") }
            }
            return mappings ?: emptyMap()
        }
    }
}
