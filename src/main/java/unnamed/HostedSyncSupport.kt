package unnamed

import android.app.Application
import app.norbevik.data.HostedSyncWork
import android.content.Context
import java.io.File
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

// The hosted sync client's helpers and the other names its files use.

typealias SyncClient = ApiClient
typealias WorkQueue = WorkScheduler
typealias ConflictDecisions = Map<String, String>

/** Runs a blocking call (network, files) off the caller's thread. */
suspend fun <T> callInIo(block: () -> T): T = withContext(Dispatchers.IO) { block() }

/** Runs one of the app's blocking tasks (ApiClient requests, downloads) off the caller's thread. */
suspend fun launchInIo(task: Function0Ref): Any? = withContext(Dispatchers.IO) { task.a() }

/** The key a failure is shown by. */
fun Throwable.errorCode(): String = (this as? LibraryException)?.errorCode?.code ?: CommonUtils.errorKey(this)

/** Runs block, failing with profile_changed when valid stops holding before or after it. */
suspend fun <T> runWhileValid(valid: () -> Boolean, block: suspend () -> T): T {
    if (!valid()) throw AccountLinkedException("profile_changed")
    val result = block()
    if (!valid()) throw AccountLinkedException("profile_changed")
    return result
}

/** A remote check whose failure for want of the network counts as "no". */
suspend fun verifyRemote(check: suspend () -> Boolean): Boolean = try {
    check()
} catch (e: AccountLinkedException) {
    if (e.code != "unavailable") throw e
    false
}

fun installationIdOf(enrollment: JSONObject): String = enrollment.getString("installation_id")

fun enrollmentIdOf(enrollment: JSONObject): String = enrollment.getString("id")

/** A typed or discovered server address as the base URL it is stored under. */
fun normalize(address: String): String = CommonUtils.normalizeBaseUrl(address)

/** The SHA-256 fingerprint of the certificate the server at url shows. */
fun fetchCertificate(url: String): String = ServerProbeTask(url, 0).execute() as String

fun isOnline(context: Context): Boolean = BoundsUtils.isOnline(context)

fun scheduleHostedSync(app: Application) = SyncWork.schedule(app)

fun cancelHostedSync(app: Application) = SyncWork.cancel(app)

/** The native library's installation, which an installation registration is made against. */
suspend fun LibraryBridge.readInstallationKey(): String? = readSyncStatus().installationId

val SyncStatus.localId: String? get() = libraryId

/**
 * Registers an installation. A registration left by an earlier attempt that never became the
 * library's installation (the native one has not changed since) is revoked first.
 */
suspend fun <T> HostedSyncManager.requestWithInstallationKey(
    readKey: suspend () -> String?,
    register: suspend () -> T,
    revoke: suspend () -> Any?,
): T {
    val profile = requireProfileId()
    val ns = HostedSessionStore.namespaceKey(profile)
    val current = readKey().orEmpty()
    if (prefs.prefs.contains(ns + "installation_key") && prefs.prefs.getString(ns + "installation_boundary", null) == current) {
        revoke()
    }
    prefs.prefs.edit().putString(ns + "installation_boundary", current).commit()
    return register()
}

/** Confirms the installation; a registration left over from an interrupted attempt is settled too. */
suspend fun HostedSyncManager.syncInstallationKey(
    readKey: suspend () -> String?,
    confirm: suspend () -> Any?,
    revoke: suspend () -> Any?,
) {
    confirm()
    val profile = requireProfileId()
    val ns = HostedSessionStore.namespaceKey(profile)
    if (!prefs.prefs.contains(ns + "installation_key")) return
    if (prefs.prefs.getString(ns + "installation_boundary", null) == readKey().orEmpty()) revoke()
    prefs.prefs.edit().remove(ns + "installation_boundary").remove(ns + "installation_key").apply()
}

// The names the other sync files use for HostedSyncManager's members.

val HostedSyncManager.application: Application get() = app

val HostedSyncManager.stateFlow: kotlinx.coroutines.flow.MutableStateFlow<SyncUiState> get() = _state

suspend fun HostedSyncManager.handleError(error: Exception) = handleSyncError(error)

suspend fun HostedSyncManager.handleFailure(address: String, error: Exception) = onSignInFailure(address, error)

suspend fun HostedSyncManager.refresh(automatic: Boolean) = performSync(verifyAccountIdentity = automatic)

suspend fun HostedSyncManager.performSyncWithDefaults(notify: Boolean = true, changes: Map<String, String> = emptyMap()) =
    performSync(notify, changes)

/** Downloads the account's hosted library as a new profile; answers its id. */
suspend fun HostedSyncManager.createHostedCopy(session: HostedSession): String = onOpenPressed(session) as String

/** The outcome of the last sync of each profile: "firstSync|lastSuccess|failures|lastErrorKey". */
class SyncRecords(context: Context) {
    private val prefs = context.getSharedPreferences("hosted-sync-records", Context.MODE_PRIVATE)

    fun lookupRecord(profile: String?): ProfileRecord? = profile?.let { parse(prefs.getString(it, null)) }

    /** Records a failed sync (code) or, with a null code, a successful one now. */
    fun fetchRemote(profile: String, code: String?) {
        val now = System.currentTimeMillis()
        val old = lookupRecord(profile)
        val record = if (code == null) ProfileRecord(old?.firstInstall ?: now, now, 0, null)
        else ProfileRecord(old?.firstInstall ?: now, old?.lastUpdate, (old?.lastResponseCode ?: 0) + 1, code)
        prefs.edit().putString(profile, "${record.firstInstall}|${record.lastUpdate ?: 0}|${record.lastResponseCode}|${record.lastErrorType.orEmpty()}").apply()
    }

    fun remove(profile: String) = prefs.edit().remove(profile).apply()

    private fun parse(text: String?): ProfileRecord? {
        val parts = text?.split('|')?.takeIf { it.size == 4 } ?: return null
        val first = parts[0].toLongOrNull() ?: return null
        val failures = parts[2].toLongOrNull() ?: return null
        return ProfileRecord(first, parts[1].toLongOrNull()?.takeIf { it > 0 }, failures, parts[3].ifEmpty { null })
    }
}

/** A profile's sync record: its first sync, last successful one, failures since and the last failure's key. */
data class ProfileRecord(
    @JvmField val firstInstall: Long,
    @JvmField val lastUpdate: Long?,
    @JvmField val lastResponseCode: Long,
    @JvmField val lastErrorType: String?,
) {
    val lastSyncedAt: Long? get() = lastUpdate
    val statusKey: String? get() = lastErrorType
}

/** The background sync's unique work. */
object SyncWork {
    const val PERIODIC = "norbevik-hosted-sync"
    const val AFTER_RECONNECT = "norbevik-hosted-sync-after-reconnect"

    private fun connected() = WorkConstraints(NetworkRequestCompat.NONE, NetworkType.CONNECTED, false, false, false, false, -1L, -1L, emptySet<Any>())

    /** Hourly, when a network is there. */
    @JvmStatic
    fun schedule(app: Context) {
        val builder = PeriodicWorkBuilder(HostedSyncWork::class.java, 1L, TimeUnit.HOURS)
        builder.c.j = connected()
        WorkManager.c(app).b(PERIODIC, builder.a() as PeriodicWorkRequest)
    }

    @JvmStatic
    fun enqueueSync(app: Context) = schedule(app)

    /** Once, as soon as a network is there. */
    @JvmStatic
    fun enqueueAfterReconnect(app: Context) {
        val builder = androidx.work.OneTimeWorkRequest.Builder(HostedSyncWork::class.java)
        builder.c.j = connected()
        WorkManager.c(app).enqueueUnique(AFTER_RECONNECT, false, builder.a())
    }

    @JvmStatic
    fun cancel(app: Context) {
        WorkManager.c(app).a(PERIODIC)
        WorkManager.c(app).a(AFTER_RECONNECT)
    }
}

object AppActions {
    /** Syncs as soon as the device is back online. */
    @JvmStatic
    fun run(app: Context) = SyncWork.enqueueAfterReconnect(app)
}

/** Reports the hosted library download's progress to the manager (kind 19). */
class ProgressReporter(@JvmField val manager: HostedSyncManager?, @JvmField val kind: Byte) {
    fun report(bytes: Long, total: Long?) {
        manager?.downloadProgress?.value = if (total == null || total <= 0L) null else bytes.toFloat() / total
    }
}

/** commitEnrollment's run: settles the pending enrollment with the chosen matches. */
class UploadTask(
    private val manager: HostedSyncManager,
    private val plan: EnrollmentPlan,
    private val resolutions: Map<*, *>,
    completion: Any?,
    private val kind: Byte,
) : suspend (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: Any?) = manager.runGuarded { manager.syncLibraryWith(plan, resolutions as Map<String, String>) }
}

/** disconnectApp's run: removes a connected app, then reads the list again. */
class ProfileSyncTask(private val manager: HostedSyncManager, private val grantId: String, completion: Any?) : suspend () -> Unit {
    override suspend fun invoke() {
        val client = manager.client()
        launchInIo(ApiCallTask(client, grantId, 1))
        @Suppress("UNCHECKED_CAST")
        val grants = callInIo { client.listOAuthGrants() } as List<OAuthGrant>
        manager._state.value = manager._state.value.copy(grants = grants)
    }
}

/** Fetches the checkpoint at revision into the given file and hands it on. */
class CheckpointAction(
    private val manager: HostedSyncManager,
    private val libraryId: String,
    private val next: suspend (File) -> Unit,
    private val client: ApiClient,
    private val revision: Long,
    completion: Any?,
) : suspend (File) -> Unit {
    override suspend fun invoke(file: File) = next(callInIo { client.fetchCheckpoint(libraryId, revision, file) })
}

/** Applies an accepted enrollment on the checkpoint of its revision. */
class RevisionHandler(
    private val manager: HostedSyncManager,
    private val plan: EnrollmentPlan,
    private val outcome: JSONObject,
    completion: Any?,
) : suspend (File) -> Unit {
    override suspend fun invoke(checkpoint: File) = manager.backend.completeProposal(plan.libraryId, outcome, checkpoint)
}

/** Resets the library to a checkpoint: kind 2 when it needs one, 3 after a conflicted proposal. */
class CheckpointTask(private val manager: HostedSyncManager, private val libraryId: String, completion: Any?, private val kind: Byte) :
    suspend (File) -> Unit {
    override suspend fun invoke(checkpoint: File) = manager.backend.restoreCheckpoint(libraryId, checkpoint)
}
