package unnamed

import org.json.JSONObject

/** A hosted account as /auth and /account answer it. */
data class HostedAccount(@JvmField val id: String, @JvmField val username: String, @JvmField val displayName: String) {
    /** The name the account is shown by. */
    val name: String get() = displayName.ifBlank { username }

    companion object {
        @JvmStatic
        fun parse(json: JSONObject) = HostedAccount(json.getString("id"), json.getString("username"), json.getString("display_name"))
    }
}

/** One profile's link to a server: its base URL, the account and the session cookie. */
data class HostedSession(@JvmField val server: String, @JvmField val account: HostedAccount, @JvmField val session: String) {
    // The names the other files read the two values by.
    @JvmField val baseUrl = server
    @JvmField val serverUrl = server
    @JvmField val endpoint = server
    @JvmField val sessionCookie = session
    @JvmField val token = session
    @JvmField val deviceToken = session
    @JvmField val accessToken = session
    @JvmField val username = account.username
}

/** A server certificate the person is asked to trust: changed when it replaces a pinned one. */
data class CertificateState(@JvmField val url: String, @JvmField val fingerprint: String, @JvmField val changed: Boolean)

/** The server's answer to GET /auth/registration, for the sign-up form. */
data class RegistrationInfo(@JvmField val baseUrl: String, @JvmField val enabled: Boolean, @JvmField val inviteRequired: Boolean)

/** The cached /version answer of a server; checkedAt is System.nanoTime(). */
data class VersionEntry(@JvmField val release: String?, @JvmField val checkedAt: Long)

/** A session of the account (GET /account/sessions). */
data class AccountSession(@JvmField val id: Long, @JvmField val expirySeconds: Long, @JvmField val current: Boolean) {
    val expiresAt: Long get() = expirySeconds
}

/** A connected app (GET /account/oauth-grants); lastUsedAt in epoch seconds. */
data class OAuthGrant(@JvmField val grantId: String, @JvmField val clientName: String, @JvmField val scopes: List<String>, @JvmField val lastUsedAt: Long?) {
    @JvmField val name = clientName
    @JvmField val lastUsed: Long? = lastUsedAt
}

/** A local item the server could match to one of several hosted ones at enrollment. */
data class SyncConflict(
    @JvmField val localId: String,
    @JvmField val kind: String,
    @JvmField val candidates: List<String>,
    @JvmField val localLabel: String,
    @JvmField val candidateLabels: Map<String, String>,
)

/**
 * An enrollment preview waiting for the person to settle its matches: id is the preview's,
 * enrollmentId the native enrollment's it was made from.
 */
data class EnrollmentPlan(
    @JvmField val id: String,
    @JvmField val libraryId: String,
    @JvmField val enrollmentId: String,
    @JvmField val conflicts: List<SyncConflict>,
) {
    /** The local ids to settle. */
    @JvmField val files: Set<String> = conflicts.mapTo(LinkedHashSet()) { it.localId }
    val items: List<SyncConflict> get() = conflicts
}

/**
 * The account and sync panel: the server address, probe result, account, sync state, enrollment
 * matches, conflicts, sessions and connected apps. Field order is the one the Java copy masks use.
 */
data class SyncUiState(
    @JvmField val accountLabel: String = "",
    @JvmField val registration: RegistrationInfo? = null,
    @JvmField val account: HostedAccount? = null,
    @JvmField val biometricUnlock: Boolean = false,
    @JvmField val lastSyncedAt: Long? = null,
    @JvmField val syncStatus: SyncStatus? = null,
    @JvmField val pendingEnrollment: EnrollmentPlan? = null,
    @JvmField val loading: Boolean = false,
    @JvmField val conflicts: List<LibraryConflict> = emptyList(),
    @JvmField val statusKey: String? = null,
    @JvmField val sessions: List<AccountSession>? = null,
    @JvmField val grants: List<OAuthGrant>? = null,
    @JvmField val pendingRequest: HostedConnectRequest? = null,
    @JvmField val autoSyncEnabled: Boolean = true,
    @JvmField val locked: Boolean = false,
    @JvmField val certificate: CertificateState? = null,
) {
    // The names the screens read some fields by.
    @JvmField val autoSync = autoSyncEnabled
    @JvmField val pending = pendingEnrollment
    @JvmField val lastSync = lastSyncedAt
    @JvmField val syncing = loading
    @JvmField val busy = loading
    @JvmField val items: List<SyncConflict> = pendingEnrollment?.conflicts.orEmpty()

    companion object {
        /** The Java form of copy: a set bit of mask keeps that field (bit 0 = accountLabel). */
        @JvmStatic
        fun copy(
            s: SyncUiState, accountLabel: String?, registration: RegistrationInfo?, account: HostedAccount?, biometricUnlock: Boolean,
            lastSyncedAt: Long?, syncStatus: SyncStatus?, pendingEnrollment: EnrollmentPlan?, loading: Boolean,
            conflicts: List<LibraryConflict>?, statusKey: String?, sessions: List<AccountSession>?, grants: List<OAuthGrant>?,
            pendingRequest: HostedConnectRequest?, autoSyncEnabled: Boolean, locked: Boolean, certificate: CertificateState?, mask: Int,
        ): SyncUiState {
            fun keep(bit: Int) = mask and (1 shl bit) != 0
            return SyncUiState(
                if (keep(0)) s.accountLabel else accountLabel.orEmpty(), if (keep(1)) s.registration else registration,
                if (keep(2)) s.account else account, if (keep(3)) s.biometricUnlock else biometricUnlock,
                if (keep(4)) s.lastSyncedAt else lastSyncedAt, if (keep(5)) s.syncStatus else syncStatus,
                if (keep(6)) s.pendingEnrollment else pendingEnrollment, if (keep(7)) s.loading else loading,
                if (keep(8)) s.conflicts else conflicts.orEmpty(), if (keep(9)) s.statusKey else statusKey,
                if (keep(10)) s.sessions else sessions, if (keep(11)) s.grants else grants,
                if (keep(12)) s.pendingRequest else pendingRequest, if (keep(13)) s.autoSyncEnabled else autoSyncEnabled,
                if (keep(14)) s.locked else locked, if (keep(15)) s.certificate else certificate,
            )
        }
    }
}
