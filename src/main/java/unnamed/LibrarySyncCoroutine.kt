/*
 * Extension functions carry out library operations for the hosted sync manager and the profile
 * view model. syncLibraryWith checks the plan against a freshly prepared enrollment and sends the
 * chosen items with their canonical ids. It then applies the returned revision under a checkpoint
 * and ends with a sync. The three ProfileViewModel functions open, delete or import a library on
 * the IO dispatcher, then publish a new uiState with reloaded profiles.
 */
package unnamed

import android.net.Uri
import app.norbevik.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

suspend fun HostedSyncManager.syncLibraryWith(plan: EnrollmentPlan, map: Map<String, String>) {
    val enrollment = backend.prepareSyncEnrollment2()
    // A plan whose enrollment id no longer matches the backend's is stale, so the pending
    // enrollment is cleared before throwing.
    if (enrollmentIdOf(enrollment) != plan.enrollmentId) {
        state.value = state.value.copy(pendingEnrollment = null)
        throw AccountLinkedException("enrollment_changed")
    }
    val session = requireSession()
    val selected = JSONArray()
    for (item in plan.items) {
        // An item missing from map gets a null canonical id, and org.json's put with null drops
        // the key, so that entry carries only local_id.
        val canonical = map[item.localId]
        selected.put(JSONObject().put("local_id", item.localId).put("canonical_id", canonical))
    }
    val enrolled = launchInIo(BranchedAction(session, plan, selected, 13)) as JSONObject
    val client = ApiClient(session.serverUrl, session.accessToken)
    val transaction = enrolled.getJSONObject("transaction")
    // The revision is applied inside runWithCheckpoint, starting from the transaction's
    // canonical_revision. pendingEnrollment is cleared only after this returns, so a failure here
    // leaves it set.
    backend.library.runWithCheckpoint(
        ".checkpoint-",
        CheckpointAction(
            this,
            plan.libraryId,
            RevisionHandler(this, plan, enrolled, null),
            client,
            transaction.getLong("canonical_revision"),
            null
        )
    )
    state.value = state.value.copy(pendingEnrollment = null)
    performSyncWithDefaults(true, HostedSyncManager.parseMappings(enrolled))
}

suspend fun ProfileViewModel.removeLibrary(id: String) {
    val store = HostedSessionStore(appContext)
    store.clearAccount(id)
    // The auto_sync flag is stored under the library's namespaced key, and this line removes it
    // separately from clearAccount.
    store.prefs.edit().remove(HostedSessionStore.namespaceKey(id) + "auto_sync").apply()
    val workerState = LibraryWorkerState(appContext)
    withContext(Dispatchers.IO) { workerState.delete(id) }
    withContext(Dispatchers.IO) { backupClickCallback(clickCallback, id) }
    val deleted = withContext(Dispatchers.IO) { removeAsync(libraryStorage, id) }
    selectedProfileIds.remove(id)
    // If removeAsync reports the library deleted, no library stays active; otherwise the current
    // one is kept.
    val active = if (deleted) null else uiState.value.activeLibrary
    val profiles = loadProfiles()
    val current = uiState.value
    uiState.value = current.copy(library = active, profiles = profiles, errorMessage = appContext.getString(R.string.library_deleted))
}

suspend fun ProfileViewModel.importArchive(uri: Uri) {
    val imported = withContext(Dispatchers.IO) { libraryStorage.importArchive(uri) }
    val profiles = loadProfiles()
    val current = uiState.value
    uiState.value = current.copy(library = imported, profiles = profiles)
}

suspend fun ProfileViewModel.openSelected(id: String) {
    try {
        val opened = withContext(Dispatchers.IO) { libraryStorage.openLibrary(id) }
        val profiles = loadProfiles()
        val current = uiState.value
        uiState.value = current.copy(library = opened, profiles = profiles)
    } catch (e: LibraryException2) {
        // Only INCOMPATIBLE errors are handled here; every other kind propagates to the caller.
        if (e.kind != ImportError.INCOMPATIBLE) throw e
        // Remember the incompatible library and report it instead of opening it
        selectedProfileIds.add(id)
        val profiles = loadProfiles()
        val current = uiState.value
        uiState.value = current.copy(profiles = profiles, incompatibleLibraryId = id)
    }
}

/**
 * A library switch of ProfileViewModel (its switchProfile action): kind 0 opens the library
 * argument names, 1 deletes it, 2 imports the picked file argument. The dependents, stopped by
 * switchProfile, start again on the library that is open afterwards.
 */
class LibrarySyncCoroutine(
    private val viewModel: ProfileViewModel,
    private val argument: Any,
    @Suppress("UNUSED_PARAMETER") completion: Continuation?,
    private val kind: Byte,
) : suspend () -> Unit {
    override suspend fun invoke() {
        // Any kind other than 0 or 1 imports, and an argument of the wrong type throws
        // ClassCastException.
        when (kind.toInt()) {
            0 -> viewModel.openSelected(argument as String)
            1 -> viewModel.removeLibrary(argument as String)
            else -> viewModel.importArchive(argument as Uri)
        }
        // Runs only when the chosen action returns normally.
        viewModel.resumeDependents()
    }
}
