package unnamed

import android.app.Application
import androidx.lifecycle.viewModelScope
import app.norbevik.R
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Holds the profile list and the active library, and coordinates profile switching, hosting,
 * export, import and sync.
 */
class ProfileViewModel(application: Application) : ApplicationViewModel(application) {

    val prefs = LibraryStorage(application)
    val syncPreferences = ProfilePrefs(application)
    val libraryBridge = LibraryBridge(prefs)
    val pathTranslator = MediaItemViewModel(libraryBridge, viewModelScope)
    val dependencyLoader = LibraryScanner(libraryBridge, viewModelScope)
    val hostManager = PagedStateHolder(libraryBridge, viewModelScope)

    val profideResolver = ClickCallback(
        application,
        prefs::activeProfileId
    )

    val uiState = MutableStateFlow(
        ProfileUiState(null, emptyList(), true, null, null, emptyMap(), null)
    )
    val selectedProfileIds = LinkedHashSet<String>()
    val uiStateFlow = uiState.asStateFlow()

    val libraryState = MutableStateFlow<LibraryInfo?>(null)
    val libraryStateFlow = libraryState.asStateFlow()

    val contentSyncState = MutableStateFlow<ProgressUiState?>(null)
    val contentSyncStateFlow = contentSyncState.asStateFlow()

    val profileManager = HostedSyncManager(
        application,
        libraryBridge,
        viewModelScope,
        { showBiometricUnavailable() },
        prefs::activeProfileId,
        { loadProfiles() },
        ::selectProfileForSync,
        { showLibraryError(it) },
        { uiState.value = uiState.value.copy(profiles = loadProfiles()) },
    )

    /**
     * Property initializers and init blocks run in declaration order, so this launch starts before
     * exportCoordinator and importCoordinator are assigned.
     */
    init {
        viewModelScope.launch {
            uiState.value = uiState.value.copy(profiles = loadProfiles(), isBusy = false)
        }
    }

    val exportCoordinator = ListViewModel(
        libraryBridge,
        viewModelScope,
        { startSync() },
        { showLibraryError(it) },
        { showBiometricUnavailable() },
    )

    val importCoordinator = LibraryImporter(
        libraryBridge,
        viewModelScope,
        { startSync() },
        { showLibraryError(it) },
        { showLibraryError(it) },
    )

    init {
        viewModelScope.launch {
            profideResolver.start()
        }
    }

    fun switchProfile(action: suspend () -> Unit, clearDependents: Boolean) {
        // A switch already in flight blocks further switches until its action completes.
        if (uiState.value.isBusy) return


        // Dependents are stopped and their state cleared before the action replaces the library,
        // so none of them keeps working against the old one.
        if (clearDependents) {
            pathTranslator.pause()
            exportCoordinator.cancel()
        }

        if (clearDependents) {
            libraryState.value = null
        }

        if (clearDependents) {
            hostManager.disconnect()
            dependencyLoader.clear()


            contentSyncState.value = null
        }


        // Busy is set before launching, so a repeated call returns at the guard above even before
        // the coroutine starts.
        uiState.value = uiState.value.copy(isBusy = true)

        viewModelScope.launch {
            try {
                action()
            } catch (error: Exception) {
                showLibraryError(error)
            }
            // Busy is cleared on both success and failure, so a failed action does not lock out
            // later switches.
            uiState.value = uiState.value.copy(isBusy = false)
        }
    }

    fun selectProfile(profileId: String) {
        // Unknown or already active profiles are ignored, and so are linked ones.
        uiStateFlow.value.profiles.find { it.id == profileId && !it.isActive } ?: return
        if (syncPreferences.isLinked(profileId)) return
        switchProfile({ selectProfileForSync(profileId) }, true)
    }

    fun showBiometricUnavailable() {
        uiState.value = uiState.value.copy(
            errorMessage = application.getString(R.string.profile_biometric_unavailable),
        )
    }

    fun showLibraryError(exception: Exception) {
        // Anything that is not a LibraryException, or carries no error, shows the generic
        // action-failed message.
        val message = when ((exception as? LibraryException)?.error) {
            ImportError.NOT_A_LIBRARY -> R.string.library_not_norbevik
            ImportError.INCOMPATIBLE_VERSION -> R.string.library_incompatible
            ImportError.UNREADABLE -> R.string.library_unreadable
            ImportError.NO_AVAILABLE_IMPORT_TARGET -> R.string.library_no_space
            ImportError.LIBRARY_CREATE_FAILED -> R.string.library_create_failed
            ImportError.EXPORT_WRITE_FAILED -> R.string.library_export_failed
            ImportError.ACTION_FAILED,
            null -> R.string.library_action_failed
        }
        uiState.value = uiState.value.copy(
            errorMessage = application.getString(message),
        )
    }

    suspend fun createHostedLibrary(file: File, hostName: String): String {
        // Same teardown order as switchProfile. The library is created off the main thread, then
        // the dependents are resumed against it.
        pathTranslator.pause()
        exportCoordinator.cancel()
        libraryState.value = null
        hostManager.disconnect()
        dependencyLoader.clear()
        contentSyncState.value = null
        val name = application.getString(R.string.library_hosted_name, hostName)
        val library = withContext(Dispatchers.IO) {
            prefs.createHostedLibrary(file, name)
        }
        val previousState = uiState.value
        uiState.value = previousState.copy(
            library = library,
            profiles = loadProfiles(),
        )
        pathTranslator.resume()
        hostManager.connect()
        dependencyLoader.rescan()
        // Throws IllegalStateException if creating the library left no active profile.
        return checkNotNull(prefs.activeProfileId())
    }

    fun startSync() {
        // Does nothing until sync state exists, while busy, or while a sync is already running.
        val contentSync = contentSyncState.value ?: return

        if (uiStateFlow.value.isBusy || contentSync.isRunning) return
        uiState.value = uiStateFlow.value.copy(
            isBusy = true,
        )
        // Marked unavailable before the coroutine starts, so the sync cannot be offered again
        // meanwhile.
        contentSyncState.value = contentSync.copy(
            isAvailable = false
        )
        viewModelScope.launch {
            profileManager.runSync(contentSync)
        }
    }

    suspend fun loadProfiles(): List<ListEntry> {
        val entries = withContext(Dispatchers.IO) {
            prefs.getLibraryNames()
        }.map { entry ->
            val syncStatus = syncPreferences.linkInfo(entry.id)
            // Entries without link info are kept as returned from storage.
            syncStatus?.let {
                entry.copy(
                    accountName = it.account.name,
                    accountId = it.account.id,
                    syncState = it.state,
                    linked = syncPreferences.isLinked(entry.id),
                    supported = syncPreferences.isSupported(entry.id)
                )
            } ?: entry
        }.map { entry ->
            entry.copy(isSelected = entry.id in selectedProfileIds)
        }
        // Selection comes from selectedProfileIds, so it survives each reload of the list.
        return entries
    }

    suspend fun selectProfileForSync(profileId: String) {
        // Dependents are stopped before the profile opens and restarted only after uiState holds
        // the new library.
        pathTranslator.pause()
        exportCoordinator.cancel()
        libraryState.value = null
        hostManager.disconnect()
        dependencyLoader.clear()
        contentSyncState.value = null
        val previousState = uiStateFlow.value
        val library = withContext(Dispatchers.IO) {
            prefs.openProfile(profileId)
        }
        uiState.value = previousState.copy(
            library = library,
            profiles = loadProfiles(),
        )
        pathTranslator.resume()
        hostManager.connect()
        dependencyLoader.rescan()
    }

}
