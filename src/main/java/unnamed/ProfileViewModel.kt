/*
 * Keeps the profile and library list, the open library and two dialog states for the screens, and
 * runs library switches through one busy-guarded path. A switch that clears dependents stops the
 * media list, host connection, scanner, export and both dialogs first, then runs a suspend action.
 * resumeDependents restarts the dependents, but only when a library is open again. uiState is the
 * shared state every action reads and copies; its isBusy flag makes a second switch, sync or save
 * return early while one runs. Three init blocks run in order: the first list load, the click
 * callback start and the reopen of the last active library.
 */
package unnamed

import android.app.Application
import android.net.Uri
import androidx.lifecycle.viewModelScope
import app.norbevik.R
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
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
    /**
     * hostManager and the other dependents share the one libraryBridge built over prefs, and the
     * view model stops and restarts them together.
     */
    @JvmField val hostManager = PagedStateHolder(libraryBridge, ViewModelScope.of(this))

    /**
     * It is given a bound reference to prefs.activeProfileId, so it reads the active id at each
     * call rather than once at construction.
     */
    val profideResolver = ClickCallback(
        application,
        prefs::activeProfileId,
        libraryBridge,
    )

    /**
     * The single UI state every action copies and replaces; its isBusy flag is the gate that
     * switchProfile, startSync and saveEdit check before starting work.
     */
    @JvmField val uiState = StateHolder(
        ProfileUiState(null, emptyList(), true, null, null, emptySet(), null)
    )
    /**
     * Insertion-ordered ids that loadProfiles marks as isSelected; a change here shows in the list
     * only on the next loadProfiles.
     */
    @JvmField val selectedProfileIds = LinkedHashSet<String>()
    @JvmField val uiStateFlow = StateFlow(uiState)

    /**
     * Holds the open edit dialog; null means no dialog, and each clearing switch resets it to
     * null.
     */
    @JvmField val libraryState = StateHolder<EpisodeUiState?>(null)
    val libraryStateFlow = libraryState.asStateFlow()

    /**
     * Holds the open history dialog; startSync needs it non-null, and each clearing switch resets
     * it to null.
     */
    val contentSyncState = StateHolder<ProgressUiState?>(null)
    val contentSyncStateFlow = contentSyncState.asStateFlow()

    /**
     * The callbacks let the sync manager ask whether a library is open, read the active id, create
     * or open a library through this view model, refresh the dependents after a remap and reload
     * the profile list without touching isBusy.
     */
    @JvmField val profileManager = HostedSyncManager(
        application,
        libraryBridge,
        viewModelScope,
        { uiState.value.library != null },
        prefs::activeProfileId,
        ::createHostedLibrary,
        ::selectProfileForSync,
        { profideResolver.remap(it); pathTranslator.refresh(); hostManager.reload(); dependencyLoader.refresh() },
        { loadProfiles().let { uiState.value = uiState.value.copy(profiles = it) } },
    )

    /** The sign-in and connection side of the sync manager (LocalNetworkPermissionHandler). */
    @JvmField val connection = profileManager

    init {
        // Launched at construction; this is the step that clears isBusy, which the reopen block
        // below waits for.
        viewModelScope.launch {
            loadProfiles().let { uiState.value = uiState.value.copy(profiles = it, isBusy = false) }
        }
    }

    val exportCoordinator = ListViewModel(
        libraryBridge,
        ViewModelScope.of(this),
        { pathTranslator.refresh(); startSync() },
        { showLibraryError(it) },
        { showBiometricUnavailable() },
    )

    val importCoordinator = LibraryImporter(
        libraryBridge,
        viewModelScope,
        { pathTranslator.refresh(); startSync() },
        { showLibraryError(it) },
        { showLibraryError(it) },
    )

    init {
        viewModelScope.launch {
            profideResolver.start()
        }
    }

    /**
     * Runs action as one busy-guarded switch: a call made while another runs is dropped, not
     * queued. With clearDependents the dependents stop before the action, so none of them keeps
     * working against a library that is being replaced.
     */
    fun switchProfile(action: suspend () -> Unit, clearDependents: Boolean) {
        if (uiState.value.isBusy) return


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


        // Set before launch, so a second call that arrives before the coroutine starts already
        // sees the switch as running.
        uiState.value = uiState.value.copy(isBusy = true)

        viewModelScope.launch {
            try {
                action()
            } catch (error: Exception) {
                showLibraryError(error)
                // The library that stays open after a failed switch gets its dependents back.
                if (clearDependents) resumeDependents()
            }
            // Cleared after success and after a caught failure alike; a successful action restarts
            // the dependents itself, as create does through resumeDependents.
            uiState.value = uiState.value.copy(isBusy = false)
        }
    }

    fun selectProfile(profileId: String) {
        // Returns when the id is unknown or is already the active profile, so selecting the
        // current entry does nothing.
        uiStateFlow.value.profiles.find { it.id == profileId && !it.isActive } ?: return
        // Linked profiles stop here; selectProfileForSync, handed to the sync manager, opens a
        // profile without this check.
        if (syncPreferences.isLinked(profileId)) return
        switchProfile(LibrarySyncCoroutine(this, profileId, null, 0), true)
    }

    fun showBiometricUnavailable() {
        uiState.value = uiState.value.copy(
            errorMessage = application.getString(R.string.profile_biometric_unavailable),
        )
    }

    fun showLibraryError(exception: Exception) {
        // Only a LibraryImportException maps to a specific message. Any other exception gives a
        // null kind and the generic text; for example, an IOException shows library_action_failed.
        val message = when ((exception as? LibraryImportException)?.kind) {
            ImportError.NOT_NORBEVIK -> R.string.library_not_norbevik
            ImportError.INCOMPATIBLE -> R.string.library_incompatible
            ImportError.UNREADABLE -> R.string.library_unreadable
            ImportError.NO_SPACE -> R.string.library_no_space
            ImportError.CREATE_FAILED -> R.string.library_create_failed
            ImportError.EXPORT_FAILED -> R.string.library_export_failed
            ImportError.UNKNOWN,
            null -> R.string.library_action_failed
        }
        uiState.value = uiState.value.copy(
            errorMessage = application.getString(message),
        )
    }

    /**
     * Does the same teardown as a clearing switch but skips the isBusy gate, creates the library
     * off the main thread and restarts the dependents directly. It returns prefs.activeProfileId()
     * after the create; checkNotNull throws IllegalStateException if that is null.
     */
    suspend fun createHostedLibrary(file: File, hostName: String): String {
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
        val profiles = loadProfiles()
        val previousState = uiState.value
        uiState.value = previousState.copy(
            library = library,
            profiles = profiles,
        )
        pathTranslator.resume()
        hostManager.connect()
        dependencyLoader.rescan()
        return checkNotNull(prefs.activeProfileId())
    }

    fun startSync() {
        // With no history dialog open there is nothing to save, so the call returns.
        val contentSync = contentSyncState.value ?: return

        // Checks both the global busy flag and the dialog's own isRunning, so a double tap on save
        // starts only one task.
        if (uiStateFlow.value.isBusy || contentSync.isRunning) return
        uiState.value = uiStateFlow.value.copy(
            isBusy = true,
        )
        // isAvailable is set to false before the task launches, so the dialog state changes before
        // the task runs.
        contentSyncState.value = contentSync.copy(
            isAvailable = false
        )
        viewModelScope.launch {
            Coroutines.body<Unit>(SyncTask(contentSync, this@ProfileViewModel, null, 7))(this)
        }
    }

    /**
     * Reads the stored libraries on the IO dispatcher, then overlays account and sync fields only
     * on entries that have link info; the rest keep their stored values, linked and supported
     * included. Example: with selectedProfileIds {"a"} and entries a and b, only a gets isSelected
     * true.
     */
    suspend fun loadProfiles(): List<ListEntry> {
        val entries = withContext(Dispatchers.IO) {
            prefs.listLibraries()
        }.map { entry ->
            val syncStatus = syncPreferences.linkInfo(entry.id)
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
        return entries
    }

    /**
     * The open path the sync manager calls. It does the same teardown and restart as
     * createHostedLibrary, without a busy check or a return value.
     */
    suspend fun selectProfileForSync(profileId: String) {
        pathTranslator.pause()
        exportCoordinator.cancel()
        libraryState.value = null
        hostManager.disconnect()
        dependencyLoader.clear()
        contentSyncState.value = null
        val library = withContext(Dispatchers.IO) {
            prefs.openProfile(profileId)
        }
        val profiles = loadProfiles()
        // The state is read only after the list load, so the copy keeps any change made to other
        // fields while the load was suspended.
        val previousState = uiStateFlow.value
        uiState.value = previousState.copy(
            library = library,
            profiles = profiles,
        )
        pathTranslator.resume()
        hostManager.connect()
        dependencyLoader.rescan()
    }

    init {
        // The library that was open when the app last ran opens again (ProfileTask 3).
        viewModelScope.launch {
            try {
                // Ends quietly when there is no library to reopen.
                val reopened = prefs.reopenActiveLibrary() ?: return@launch
                // After the first list load, whose list may have been read before the reopen.
                uiState.first { !it.isBusy }
                loadProfiles().let { uiState.value = uiState.value.copy(library = reopened, profiles = it) }
                // Reached only after a successful reopen; on failure the dependents stay stopped.
                resumeDependents()
            } catch (error: Exception) {
                // The failed reopen cleared the active entry: after the first list load the list is
                // read again without it, and the error shows.
                uiState.first { !it.isBusy }
                loadProfiles().let { uiState.value = uiState.value.copy(profiles = it) }
                showLibraryError(error)
            }
        }
    }

    // The names the screens (Java) and the view-model files read.

    @JvmField val mediaItems: MediaItemViewModel = pathTranslator
    /**
     * Each of these names is the same instance as the field it copies, so a change made through
     * one is seen through all.
     */
    @JvmField val libraryScanner: LibraryScanner = dependencyLoader
    @JvmField val clickCallback: ClickCallback = profideResolver
    @JvmField val exporter: ListViewModel = exportCoordinator
    @JvmField val addItemController: LibraryImporter = importCoordinator
    @JvmField val preferences: LibraryStorage = prefs
    @JvmField val syncState: StateHolder<ProgressUiState?> = contentSyncState
    @JvmField val syncer: StateHolder<ProfileUiState> = uiState
    /**
     * Built once here around uiState; unlike the names above, it is a new object rather than the
     * same field.
     */
    @JvmField val profileSelector: VersionedStateHolder<ProfileUiState> = VersionedStateHolder(uiState)

    val state: StateFlow<ProfileUiState> get() = uiStateFlow
    val appContext: Application get() = application
    val context: Application get() = application
    val libraryStorage: LibraryStorage get() = prefs

    // The names the edit and history tasks (SyncTask 6 to 8) give the parts they reload.
    val repository: LibraryBridge get() = libraryBridge
    val library: MediaItemViewModel get() = pathTranslator
    val editForm: StateHolder<EpisodeUiState?> get() = libraryState
    val statusForm: StateHolder<ProgressUiState?> get() = contentSyncState
    val history: LibraryScanner get() = dependencyLoader
    val feed: PagedStateHolder get() = hostManager
    val listing: HostedSyncManager get() = profileManager

    /** A failed history change: the library error's message. */
    fun showError(error: Exception) {
        // Any error that is not a LibraryException is shown as READ_FAILED.
        val code = (error as? LibraryException)?.errorCode ?: ErrorCode.READ_FAILED
        uiState.value = uiState.value.copy(errorMessage = application.getString(ErrorMessages.messageRes(code)))
    }

    /** The dependents of the open library start over against it, when one is open. */
    internal fun resumeDependents() {
        // With no library open there is nothing to restart, so closeLibrary, and a failed switch
        // with nothing open, leave the dependents stopped.
        if (uiState.value.library == null) return
        pathTranslator.resume()
        hostManager.connect()
        dependencyLoader.rescan()
        profileManager.refreshState()
    }

    /** The poster cache of a deleted library goes with it. */
    fun backupClickCallback(callback: ClickCallback, libraryId: String) = callback.clear(libraryId)

    /**
     * Returns the store's result as is; neither the list nor the state is reloaded here.
     */
    suspend fun removeAsync(storage: LibraryStorage, libraryId: String): Boolean = storage.deleteLibrary(libraryId)

    // Libraries

    fun clearNotice() {
        uiState.value = uiState.value.copy(errorMessage = null)
    }

    /** Creates an empty library and opens it. */
    fun create() = switchProfile({
        // This runs inside switchProfile, so the dependents were stopped first and restart only
        // after the new library is in the state.
        val created = prefs.createLibrary()
        loadProfiles().let { uiState.value = uiState.value.copy(library = created, profiles = it) }
        resumeDependents()
    }, true)

    fun closeLibrary() = switchProfile({
        // No resume follows, because with library null resumeDependents would return anyway.
        prefs.closeLibrary()
        loadProfiles().let { uiState.value = uiState.value.copy(library = null, profiles = it) }
    }, true)

    fun selectLibrary(id: String) = ViewModelActionHandler(1, this, ProfileViewModel::class.java, "selectLibrary", "selectLibrary(Ljava/lang/String;)V", 0, 0).invoke(id)

    fun deleteLibrary(id: String) = ViewModelActionHandler(1, this, ProfileViewModel::class.java, "deleteLibrary", "deleteLibrary(Ljava/lang/String;)V", 0, 1).invoke(id)

    /**
     * clearDependents is false, so a rename keeps the open library's dependents running and only
     * takes the busy flag.
     */
    fun renameLibrary(id: String, name: String) = switchProfile({ LibraryRenameUpdate(this, id, name)() }, false)

    /** Imports a picked library file as a new library and opens it. */
    fun importLibrary(uri: Uri) = switchProfile(LibrarySyncCoroutine(this, uri, null, 2), true)

    /** A portable copy of the open library for the share sheet (state.file). */
    fun share() {
        // share does not set isBusy, so a switch may start while the share task runs; this guard
        // only blocks sharing when nothing is open or a switch is running.
        if (uiState.value.isBusy || uiState.value.library == null) return
        viewModelScope.launch {
            try {
                SourceUpdateTask(1, this@ProfileViewModel)()
            } catch (error: Exception) {
                showLibraryError(error)
            }
        }
    }

    fun offerUnsupportedDelete(id: String) = ViewModelActionHandler(1, this, ProfileViewModel::class.java, "offerUnsupportedDelete", "offerUnsupportedDelete(Ljava/lang/String;)V", 0, 3).invoke(id)

    fun clearUnsupportedPrompt() {
        uiState.value = uiState.value.copy(incompatibleLibraryId = null)
    }

    // Items: the edit dialog (EditState in libraryState), saved by SyncTask 6.

    /** A movie or show comes from the catalog sheet while the library has a hosted server; else the form. */
    fun newItem(kind: MediaType, parentId: String?) {
        // locked blocks every item edit; the same check also guards addManually,
        // editSeasonMapping, setOnHold and watch.
        if (uiState.value.locked) return
        // Only a top-level movie or show goes to the catalog, and only while the importer is
        // available. Example: a SEASON under a show, or a MOVIE while the importer is unavailable,
        // opens the empty form.
        if (parentId == null && (kind == MediaType.MOVIE || kind == MediaType.SHOW) && importCoordinator.available) importCoordinator.open(kind)
        else editNew(kind, parentId)
    }

    private fun editNew(kind: MediaType, parentId: String?) {
        // Replaces any open edit dialog with a blank draft for kind under parentId.
        libraryState.value = EpisodeUiState(draft = MediaDraft(kind, parentId, "", 8))
    }

    /** The catalog sheet's way out: a new item of its kind, titled with the search text. */
    fun addManually() {
        // The catalog state is read before close, and the sheet closes even when locked stops the
        // rest.
        val catalog = importCoordinator.state.value as CatalogState?
        importCoordinator.close()
        if (uiState.value.locked) return
        editNew(catalog?.kind ?: MediaType.MOVIE, null)
        // Example: a query of "  Dune  " becomes the title "Dune"; a blank or missing query leaves
        // the draft from editNew as it is.
        val title = catalog?.query?.trim().orEmpty()
        val edit = libraryState.value ?: return
        // draft!! holds because editNew has just set a draft.
        if (title.isNotEmpty()) libraryState.value = edit.copy(draft = MediaDraft(edit.draft!!.kind, edit.draft.parentId, title, 4))
    }

    fun editItem(item: LibraryItem) = ViewModelActionHandler(1, this, ProfileViewModel::class.java, "editItem", "editItem(Lapp/norbevik/data/LibraryItem;)V", 0, 2).invoke(item)

    fun deleteItem(item: LibraryItem) = ViewModelActionHandler(1, this, ProfileViewModel::class.java, "deleteItem", "deleteItem(Lapp/norbevik/data/LibraryItem;)V", 0, 6).invoke(item)

    fun editProviders(item: LibraryItem) = ViewModelActionHandler(1, this, ProfileViewModel::class.java, "editProviders", "editProviders(Lapp/norbevik/data/LibraryItem;)V", 0, 8).invoke(item)

    /**
     * A season's episode range on TMDB or MAL. The identity comes from the existing mapping, else
     * from the ids: the show's TMDB id, the season's TMDB id and number, or the season's MAL id.
     */
    fun editSeasonMapping(item: LibraryItem, provider: ProviderSource, mappings: ProviderMappings) {
        // Only seasons have a provider range; any other kind returns.
        if (uiState.value.locked || item.kind != MediaType.SEASON) return
        val range = when (provider) {
            ProviderSource.TMDB -> {
                val binding = mappings.tmdb
                val show = mappings.coordinates.firstOrNull { it.provider == ProviderSource.TMDB.value }
                // Each field prefers the existing binding, then the derived id: the show id falls
                // back to the TMDB coordinate, the season id to the effective TMDB id and the
                // number to the item's own. Episode bounds become text, empty when unset. The
                // third argument records whether a binding already exists.
                EpisodeFlags(
                    item, provider, binding != null, "",
                    binding?.showId ?: show?.showId, binding?.seasonId ?: mappings.effectiveIds.tmdb,
                    binding?.seasonNumber ?: item.seasonNumber,
                    binding?.episodeStart?.toString() ?: "", binding?.episodeEnd?.toString() ?: "",
                )
            }
            ProviderSource.MAL -> {
                val binding = mappings.mal
                // The MAL identity is the bound anime id, else the effective MAL id; when both are
                // absent, the range starts with an empty id and the existing flag false.
                val anime = binding?.animeId ?: mappings.effectiveIds.mal
                EpisodeFlags(
                    item, provider, anime != null, anime?.toString() ?: "", null, null, null,
                    binding?.episodeStart?.toString() ?: "", binding?.episodeEnd?.toString() ?: "",
                )
            }
        }
        libraryState.value = EpisodeUiState(providerRange = range)
    }

    fun setOnHold(item: LibraryItem, onHold: Boolean) {
        if (uiState.value.locked) return
        viewModelScope.launch {
            try {
                // The stored flag changes first; the in-memory list and the scanner are updated
                // only if that succeeds, so a failure leaves them as before.
                libraryBridge.setOnHold(item.itemId, onHold)
                // The last argument is true only for shows.
                pathTranslator.setItemFlag(item.itemId, onHold, item.kind == MediaType.SHOW)
                dependencyLoader.refresh()
            } catch (error: Exception) {
                showError(error)
            }
        }
    }

    fun changeEdit(edit: EpisodeUiState) = ViewModelActionHandler(1, this, ProfileViewModel::class.java, "changeEdit", "changeEdit(Lapp/norbevik/data/EditState;)V", 0, 9).invoke(edit)

    fun dismissEdit() {
        // A dialog that is saving stays open, so a dismiss during a save is ignored.
        if (libraryState.value?.saving != true) libraryState.value = null
    }

    /** Saves the open dialog: the draft, the deletion, the provider ids or the episode range. */
    fun saveEdit() {
        val edit = libraryState.value ?: return
        // Both checks stop a second save while one runs, whether the first was started here or by
        // another busy action.
        if (edit.saving || uiState.value.isBusy) return
        uiState.value = uiState.value.copy(isBusy = true)
        // The task gets a copy with saving still false and the error cleared, while the state
        // shows saving true.
        libraryState.value = edit.copy(saving = true, error = null)
        CoroutineLauncher.launch(viewModelScope, null, null, SyncTask(edit.copy(error = null), this, null, 6), 3)
    }

    // History: the history dialog (HistoryAction in syncState), saved by SyncTask 7.

    /** Opens the history dialog for item with status, at the current date and time. */
    fun watch(item: LibraryItem, status: EventType) {
        if (uiState.value.locked) return
        // Seconds and nanoseconds are dropped, so 14:05:37.25 gives the time text 14:05.
        val now = java.time.LocalDateTime.now().withSecond(0).withNano(0)
        contentSyncState.value = ProgressUiState(
            item = item, status = status, date = now.toLocalDate().toString(), time = now.toLocalTime().toString(),
            startedAt = System.currentTimeMillis(),
        )
    }

    fun watchNow(item: LibraryItem) = ViewModelActionHandler(1, this, ProfileViewModel::class.java, "watchNow", "watchNow(Lapp/norbevik/data/LibraryItem;)V", 0, 11).invoke(item)

    fun watchNext(show: IncompleteShow) = NativeLibraryInvoker(1, this, ProfileViewModel::class.java, "watchNext", "watchNext(Lapp/norbevik/data/IncompleteShow;)V", 0, 27).invoke(show)

    fun editWatchNext(show: IncompleteShow) = NativeLibraryInvoker(1, this, ProfileViewModel::class.java, "editWatchNext", "editWatchNext(Lapp/norbevik/data/IncompleteShow;)V", 0, 28).invoke(show)

    fun retract(eventIds: List<String>) = NativeLibraryInvoker(1, this, ProfileViewModel::class.java, "retract", "retract(Ljava/util/List;)V", 0, 29).invoke(eventIds)

    fun changeHistoryAction(action: ProgressUiState) = ViewModelActionHandler(1, this, ProfileViewModel::class.java, "changeHistoryAction", "changeHistoryAction(Lapp/norbevik/data/HistoryAction;)V", 0, 10).invoke(action)

    fun dismissHistoryAction() {
        // A running save keeps the dialog open; otherwise it closes.
        if (contentSyncState.value?.isRunning != true) contentSyncState.value = null
    }

    fun saveHistoryAction() = startSync()
}
