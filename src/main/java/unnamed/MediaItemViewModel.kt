/*
 * Keeps a library browse screen's state in one state flow: a paged result list, a queue of opened
 * items whose last entry is shown, and the current item with its own paged children. Each entry
 * point copies state.value, changes some fields and writes the whole snapshot back through
 * mutableState. Loading is done by launched tasks (BrowseTask, ItemLoadTask, ItemSyncTask,
 * ApplyFilterUpdate), and their Job handles are kept so that a newer request cancels the older
 * one. The revision and requestId counters are handed to each task as they stood at launch.
 * refresh does nothing until start sets active, and reset cancels every job and empties the state.
 */
package unnamed

import app.norbevik.data.NativeLibrary
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.util.concurrent.CancellationException

class MediaItemViewModel(
    bridge: LibraryBridge,
    val scope: CoroutineScope
) {
    /**
     * Gates refresh and addItem; it is false until start and becomes false again after reset.
     */
    var active: Boolean = false
    var refreshJob: Job? = null
    var loadJob: Job? = null
    var syncJob: Job? = null
    /**
     * Bumped by refresh and reset, and refresh hands the new value to its BrowseTask. It is
     * separate from BrowseState.revision.
     */
    var revision: Long = 0
    /**
     * Bumped by advanceQueue, reset and loadItem; scheduleUpdate and moreChildren pass the current
     * value along without bumping it.
     */
    var requestId: Long = 0
    /**
     * Exposed to the item loader as api, and updateNote and updateMetadata cast its bridge back to
     * LibraryBridge.
     */
    val repository: ItemRepository = ItemRepository(bridge, 28.toByte())
    @JvmField val mutableState = VersionTracker(BrowseState())
    val state: StateFlow<BrowseState> = mutableState.asStateFlow()

    /**
     * Pops the top of the queue and cancels the item's load and sync jobs; the item beneath, if
     * any, is loaded again with a loading placeholder. With one entry or none, the current item
     * simply becomes null.
     */
    fun advanceQueue() {
        val queue = state.value.queue.dropLast(1)

        requestId++
        loadJob?.cancel()
        syncJob?.cancel()

        mutableState.value = state.value.copy(queue = queue, currentItem = null)

        queue.lastOrNull()?.let { item -> loadItem(item, true) }
    }

    /**
     * Fetches one page of key's related items with PageRequest(page, 2, 0). Any failure other than
     * cancellation becomes an Extras that carries the mapped error, so only cancellation escapes.
     */
    suspend fun fetchRecord(key: ItemKey, page: Int): Extras = try {
        val result = repository.search(key, PageRequest(page, 2, 0)) as SearchPage
        Extras(items = result.items, nextOffset = result.nextPage)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Extras(error = ErrorMapper.toError(e))
    }

    fun setSelectedOption(option: ItemOption?) {
        // && binds before ||, so null (no option) is always allowed, while an unsupported option
        // or a repeat of the current one returns without a refresh.
        if (option != null && option !in ErrorMapper.supportedOptions || option == state.value.option) return

        mutableState.value = state.value.copy(option = option)
        refresh(true)
    }

    fun reset() {
        active = false
        revision++
        requestId++
        refreshJob?.cancel()
        loadJob?.cancel()
        syncJob?.cancel()
        // Only revision carries over into the fresh state, one higher than before.
        mutableState.value = BrowseState(revision = state.value.revision + 1)
    }

    fun start() {
        active = true
        refresh(true)
    }

    /**
     * With reset it loads page 0; otherwise it loads the results' nextPage. debounce is only
     * forwarded to BrowseTask. clearResults decides whether the old list gives way to a loading
     * placeholder, which also bumps the state revision.
     */
    fun refresh(reset: Boolean, debounce: Boolean = false, clearResults: Boolean = true) {
        if (!active) return

        val current = state.value

        if (!reset) {
            val results = current.results
            // a page is already loading, or there is nothing left to load
            if (results.loading || results.nextPage == null && results.error == null) return
        }
        // After a failed first page (nextPage null, error set), a non-reset call retries page 0.
        val page = if (!reset) current.results.nextPage ?: 0 else 0

        refreshJob?.cancel()
        // For example, revision 4 becomes 5, and BrowseTask receives 5 as this call's ticket.
        val requestRevision = ++revision

        mutableState.value = current.copy(
            results = when {
                reset && clearResults -> Extras(loading = true)
                // A reset without clearResults keeps the old items on screen and only clears the
                // error; loading is not set.
                reset -> current.results.copy(error = null)
                else -> current.results.copy(loading = true, error = null)
            },
            revision = current.revision + if (reset && clearResults) 1 else 0,
        )

        // BrowseTask gets current, the snapshot taken before this update.
        refreshJob = scope.launch(block = BrowseTask(debounce, this, page, current, requestRevision, reset))
    }

    /**
     * Every call takes a fresh requestId. With showLoading, the shown item is replaced by a bare
     * CurrentItem for key, dropping its loaded data until ItemLoadTask finishes.
     */
    fun loadItem(key: ItemKey, showLoading: Boolean) {
        loadJob?.cancel()
        syncJob?.cancel()

        val currentRequestId = ++requestId

        if (showLoading) {
            mutableState.value = state.value.copy(
                currentItem = CurrentItem(key = key),
            )
        }

        loadJob = scope.launch(block = ItemLoadTask(this, key, currentRequestId, showLoading))
    }

    fun addItem(itemId: String, option: ItemOption) {
        if (active) {
            val newItem = ItemKey(itemId, option)
            // Opening the item already on top is ignored, but an item deeper in the queue is
            // pushed again.
            if (state.value.queue.lastOrNull() != newItem) {
                mutableState.value = state.value.copy(
                    queue = state.value.queue + newItem,
                )

                loadItem(newItem, true)
            }
        }
    }

    fun reload() {
        refresh(true)

        state.value.currentItem?.key?.let { key -> loadItem(key, true) }
    }

    fun scheduleUpdate() {
        // Syncs only when an item is shown and not loading. It reuses requestId, so the sync
        // carries the id of the load that produced the item.
        val current = state.value.currentItem?.takeUnless { it.loading } ?: return
        val currentRequestId = requestId

        syncJob?.cancel()
        syncJob = scope.launch(block = ItemSyncTask(this, current, currentRequestId))
    }

    fun loadCurrent() {
        state.value.currentItem?.key?.let { key -> loadItem(key, true) }
    }

    /**
     * Absent fields are sent as JSON null, and put may throw JSONException. The returned details
     * replace the shown item's details only if the same key is still open; a shown item whose data
     * is null stays null.
     */
    @Throws(JSONException::class)
    suspend fun updateMetadata(key: ItemKey, metadata: MetadataEdit, baseRevision: Long) {
        val bridge = repository.bridge as LibraryBridge
        val request = LibraryBridge.keyJson(key.itemId, key.option)
        val metadataJson = JSONObject()
            .put("synopsis", metadata.synopsis ?: JSONObject.NULL)
            .put("genres", JSONArray(metadata.genres))
            .put("original_language", metadata.originalLanguage ?: JSONObject.NULL)
            .put("show_status", metadata.showStatus ?: JSONObject.NULL)
        request.put("metadata", metadataJson).put("base_revision", baseRevision)

        val details = bridge.call(NativeLibrary::setMediaMetadata, request, MediaDetails.Companion::decode) as MediaDetails

        val current = state.value.currentItem
        // If another item was opened while the call ran, the result is dropped.
        if (current != null && current.key == key) {
            val item = current.item
            mutableState.value = state.value.copy(
                currentItem = current.copy(item = item?.copy(details = details)),
            )
        }
    }

    @Throws(JSONException::class)
    suspend fun updateNote(key: ItemKey, note: String, baseRevision: Long) {
        val bridge = repository.bridge as LibraryBridge
        val request = LibraryBridge.keyJson(key.itemId, key.option)
        // a blank note is sent as null
        val noteValue: String? = if (note.isBlank()) null else note
        // Whitespace-only text also counts as blank here.
        request.put("note", noteValue ?: JSONObject.NULL).put("base_revision", baseRevision)

        val itemNote = bridge.call(NativeLibrary::setItemNote, request, ItemNote.Companion::decode) as ItemNote

        val current = state.value.currentItem
        if (current != null && current.key == key) {
            val item = current.item
            mutableState.value = state.value.copy(
                currentItem = current.copy(item = item?.copy(note = itemNote)),
            )
        }
    }

    /** The detail page's note editor: saves in this scope, then done(null) or done(the failure's code). */
    fun saveNote(key: ItemKey, note: String, baseRevision: Long, done: (ErrorCode?) -> Unit) = save(done) { updateNote(key, note, baseRevision) }

    /** The detail page's metadata editor, as saveNote. */
    fun saveMetadata(key: ItemKey, metadata: MetadataEdit, baseRevision: Long, done: (ErrorCode?) -> Unit) =
        save(done) { updateMetadata(key, metadata, baseRevision) }

    /**
     * done runs inside the launched coroutine: with null after success, or with ErrorMapper's code
     * for any other exception. A cancellation rethrows and skips done.
     */
    private fun save(done: (ErrorCode?) -> Unit, call: suspend () -> Unit) {
        scope.launch {
            val code = try {
                call()
                null
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                ErrorMapper.map(e)
            }
            done(code)
        }
    }

    fun setTitle(title: String) {
        if (title == state.value.title) return

        // The stored title keeps at most 512 characters, and each change starts a debounced reset
        // refresh.
        mutableState.value = state.value.copy(title = title.take(512))
        refresh(true, debounce = true)
    }

    /**
     * Sets onHold to value on every entry with itemId across the result list, the shown item and
     * its related results, all in one state write. isShow changes only when the shown item itself
     * has itemId.
     */
    fun setItemFlag(itemId: String, value: Boolean, isShow: Boolean) {
        val current = state.value
        val results = current.results

        val currentList = results.items.map { item -> updateEntry(item, itemId, value) }
        val updatedResults = results.copy(items = currentList)

        val currentItem = current.currentItem
        val updatedItem = if (currentItem != null) {
            val entry = currentItem.item
            val updatedEntry = entry?.let { updateEntry(it, itemId, value) }
            val related = currentItem.results
            currentItem.copy(
                item = updatedEntry,
                results = related.copy(items = related.items.map { item -> updateEntry(item, itemId, value) }),
                isShow = if (entry?.itemId == itemId) isShow else currentItem.isShow,
            )
        } else {
            null
        }

        mutableState.value = current.copy(
            results = updatedResults,
            currentItem = updatedItem,
        )
    }

    companion object {
        /** refresh's Java form: mask bits 1 and 2 leave debounce and clearResults at their defaults. */
        @JvmStatic
        fun refresh(viewModel: MediaItemViewModel, reset: Boolean, mask: Int) = viewModel.refresh(reset)

        @JvmStatic
        fun updateEntry(item: LibraryItem, itemId: String, value: Boolean): LibraryItem {
            // Any other item comes back as the same instance, unchanged.
            return if (item.itemId == itemId) item.copy(onHold = value) else item
        }
    }

    // The names the screens and the item loader use.

    @JvmField val stateHolder = VersionedStateHolder(mutableState)

    /** The repository the item loader reads through. */
    val api: ItemRepository get() = repository

    /**
     * Stops all work and clears the state, as reset does.
     */
    fun pause() = reset()

    fun resume() = start()

    /** After a change to the library: the list again, and the opened item re-read in place. */
    fun refresh() = invalidate()

    fun search(query: String) = setTitle(query)

    fun sort(order: ShowSortOrder) = LibraryCallHandler(1, this, MediaItemViewModel::class.java, "sort", "sort(Lapp/norbevik/data/LibrarySort;)V", 0, 6).invoke(order)

    fun open(itemId: String, type: MediaType) = addItem(itemId, type)

    fun close() = advanceQueue()

    /** The library changed: the list is read again in place and the open item is synced. */
    fun invalidate() {
        // Keeping the results avoids an empty list while the library is read again.
        refresh(true, clearResults = false)
        scheduleUpdate()
    }

    fun retryDetail() = loadCurrent()

    /** The next page of the open item's children. */
    fun moreChildren() {
        val current = state.value.currentItem ?: return
        val children = current.results
        // This is the same gate as refresh: it returns while loading, or when nextOffset is null
        // with no error. After an error with nextOffset null, offset 0 is retried.
        if (children.loading || children.nextOffset == null && children.error == null) return
        val offset = children.nextOffset ?: 0
        val loading = current.copy(results = children.copy(loading = true, error = null))
        mutableState.value = state.value.copy(currentItem = loading)
        // ApplyFilterUpdate receives the copy with loading set, together with the unbumped
        // requestId.
        val id = requestId
        scope.launch { ApplyFilterUpdate(this@MediaItemViewModel, loading, offset, id)() }
    }

    /** The first page of key's children, for the item loader, which passes its own continuation. */
    fun loadItem(key: ItemKey, offset: Int, continuation: Continuation<Any?>?): Any? =
        (suspend { fetchRecord(key, offset) }).startCoroutineUninterceptedOrReturn(continuation!!)
}
