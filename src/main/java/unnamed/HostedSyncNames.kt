package unnamed

import android.app.Application
import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

// The names the view-model files give the hosted-sync pieces.

typealias ListingViewModel = HostedSyncManager
typealias ListingState = SyncUiState
typealias ListingRequest = HostedConnectRequest
typealias ListingDetails = RegistrationInfo
typealias LibraryWorkerState = SyncRecords

/** A library's sync record goes with the library. */
fun SyncRecords.delete(profile: String) = remove(profile)

/** The library list's view of a profile's hosted link. */
class ProfilePrefs(application: Application) {
    private val store = HostedSessionStore(application)
    private val records = SyncRecords(application)

    /** Only a profile file name can hold hosted keys (HostedSessionStore.namespaceKey). */
    fun isSupported(profile: String) = HostedSessionStore.profileFilePattern.matches(profile)

    /** Locked until biometric unlock: the list does not switch to it. */
    fun isLinked(profile: String) = isSupported(profile) && store.isLocked(profile)

    fun linkInfo(profile: String): ProfileLink? {
        if (!isSupported(profile)) return null
        val session = store.loadSession(profile) ?: return null
        return ProfileLink(LinkedAccount(session.account.name, session.server), records.lookupRecord(profile)?.statusKey)
    }
}

/** account.id is where the account lives (the list shows its host); state is the last sync's failure key. */
data class ProfileLink(@JvmField val account: LinkedAccount, @JvmField val state: String?)

data class LinkedAccount(@JvmField val name: String, @JvmField val id: String)

/** SyncTask variant 3's load: the sign-in of a connect request. */
class ListingTask(
    private val manager: HostedSyncManager,
    private val request: HostedConnectRequest,
    completion: Any?,
    kind: Int,
) : suspend () -> Unit {
    override suspend fun invoke() = coroutineScope { ProfileSyncCoroutine(request, manager)(this) }
}

/** SyncTask variant 4's load: a server's registration settings. */
class DetailsQuery(private val host: String, kind: Int) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = launchInIo(ServerProbeTask(normalize(host), 1))
}

val RegistrationInfo.summary: String get() = baseUrl

val HostedSyncManager.loading: AtomicBoolean get() = syncing

fun HostedSyncManager.runLoad(task: suspend () -> Unit, continuation: Continuation<Any?>): Any? =
    task.startCoroutineUninterceptedOrReturn(continuation)

fun HostedSyncManager.onLoadFailed(error: Exception, continuation: Continuation<Any?>): Any? =
    (suspend { onSignInFailure(state.value.pendingRequest?.server ?: state.value.accountLabel, error) })
        .startCoroutineUninterceptedOrReturn(continuation)

fun HostedSyncManager.onDetailsFailed(host: String, error: Exception, continuation: Continuation<Any?>): Any? =
    (suspend { onSignInFailure(host, error) }).startCoroutineUninterceptedOrReturn(continuation)

/** refreshState's sync start: the auto-sync setting decides whether the account is verified. */
val SyncUiState.selection: Boolean get() = autoSyncEnabled
