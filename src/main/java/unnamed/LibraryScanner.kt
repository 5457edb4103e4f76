/*
 * Loads paged library data into one PageState flow through four loaders (upcoming, history, sync
 * and offset), each launched in the given scope. Each loader owns a generation counter and a job.
 * Starting a load bumps the counter, cancels the previous job, marks the state and passes the new
 * generation to the launched block. cancelAll disables loading, bumps every counter, cancels every
 * job and resets the state with its generation raised by one. Each loading method returns early
 * until resume sets enabled.
 */
package unnamed

import app.norbevik.data.NativeLibrary
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.time.Instant
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class LibraryScanner(internal val library: LibraryBridge, private val scope: CoroutineScope) {
    private var enabled = false
    internal var upcomingGeneration: Long = 0
    private var upcomingJob: Job? = null
    private var syncJob: Job? = null
    internal var syncGeneration: Long = 0
    private var selectionJob: Job? = null
    internal var selectionGeneration: Long = 0
    private var incompleteJob: Job? = null
    internal var incompleteGeneration: Long = 0
    /**
     * Epoch seconds taken on a fresh upcoming load and reused for its later pages, so every page
     * of one load shares that time.
     */
    private var afterSeconds: Long = 0L
    internal val mutableState = MutableStateFlow(PageState())

    val stateFlow: StateFlow<PageState> = mutableState.asStateFlow()

    fun cancelAll() {
        enabled = false
        incompleteGeneration++
        incompleteJob?.cancel()
        upcomingGeneration++
        upcomingJob?.cancel()
        syncGeneration++
        syncJob?.cancel()
        selectionGeneration++
        selectionJob?.cancel()
        mutableState.value = PageState(generation = stateFlow.value.generation + 1L)
    }

    fun sync() {
        if (!enabled) return
        // Sync first restarts the offset load with the current offset.
        onOffset(stateFlow.value.offset)
        val gen = syncGeneration + 1
        syncGeneration = gen
        syncJob?.cancel()
        mutableState.value = stateFlow.value.copy(syncing = true, syncPending = null)
        syncJob = scope.launch(block = PagingSync(this, gen, 0.toByte()))
    }

    fun refresh() {
        // Starts fresh upcoming, sync and history loads in that order, each from page 0.
        onUpdate(true)
        sync()
        onDecompose(true)
    }

    fun resume() {
        enabled = true
        refresh()
    }

    fun onUpdate(fromSync: Boolean) {
        if (!enabled) return
        val state = stateFlow.value
        // A fresh load always runs; a next page runs only when none is loading and a cursor or
        // pending page exists.
        val shouldLoad = fromSync || (!state.upcomingLoading && (state.upcomingCursor != null || state.upcomingPending != null))
        if (!shouldLoad) return
        // Fresh loads start at key 0; later pages use the cursor, or 0 when it is null.
        val pageKey = if (fromSync) 0 else (state.upcomingCursor ?: 0)
        val token: Long
        if (fromSync) {
            token = Instant.now().epochSecond
            afterSeconds = token
        } else {
            token = afterSeconds
        }
        val gen = upcomingGeneration + 1
        upcomingGeneration = gen
        upcomingJob?.cancel()
        // The state generation rises only on fresh loads, not on next pages.
        mutableState.value = state.copy(
            upcoming = state.upcoming,
            upcomingCursor = if (fromSync) null else state.upcomingCursor,
            upcomingLoading = true,
            upcomingPending = null,
            generation = state.generation + (if (fromSync) 1L else 0L)
        )
        upcomingJob = scope.launch(block = UpcomingPageLoader(this, token, pageKey, gen, fromSync))
    }

    fun onDecompose(fromSync: Boolean) {
        if (!enabled) return
        val state = stateFlow.value
        val shouldLoad = fromSync || (!state.historyLoading && (state.historyCursor != null || state.historyPending != null))
        if (!shouldLoad) return
        // Same rule as the upcoming loader: key 0 when fresh, otherwise the cursor or 0.
        val pageKey = if (fromSync) 0 else (state.historyCursor ?: 0)
        val gen = incompleteGeneration + 1
        incompleteGeneration = gen
        incompleteJob?.cancel()
        mutableState.value = state.copy(
            items = state.items,
            historyCursor = if (fromSync) null else state.historyCursor,
            historyLoading = true,
            historyPending = null
        )
        incompleteJob = scope.launch(block = IncompletePageLoader(this, pageKey, gen, fromSync))
    }

    fun onOffset(offset: Int) {
        if (!enabled) return
        val gen = selectionGeneration + 1
        selectionGeneration = gen
        selectionJob?.cancel()
        // Results of the previous offset are cleared before the new load starts.
        mutableState.value = stateFlow.value.copy(offset = offset, offsetItems = null, offsetPending = null)
        selectionJob = scope.launch(block = PagingUpdateOffset(offset, this, gen))
    }

    suspend fun readHistory(id: String) {
        if (!enabled) return
        // The generation is captured before fetching so that a result from a superseded load can
        // be dropped.
        val generation = incompleteGeneration
        val page = library.fetchLibraryPage(
            NativeLibrary::readIncomplete,
            JSONObject().put("offset", 0).put("limit", 6),
            LibraryEventParser(library, 7.toByte())
        ) as LibraryPage<IncompleteShow>
        val tracks = page.items
        val matchedProgress = tracks.firstOrNull { it.item.id == id }
        // A newer incomplete-page load has started in the meantime; its result wins.
        if (generation == incompleteGeneration) {
            val state = stateFlow.value
            // With items [A, B, C], id B and a fetched B', the list becomes [A, B', C]; if B was
            // not fetched, it becomes [A, C].
            val mutated = stateFlow.value.items.flatMap { track ->
                if (track.item.id != id) listOf(track) else (if (matchedProgress != null) listOf(matchedProgress) else emptyList())
            }
            mutableState.value = state.copy(items = mutated, historyPending = null)
        }
    }

    // The names the screens, the page loaders and the view model use.

    val state: StateFlow<PageState> get() = stateFlow

    /** The year review of another year. */
    fun setYear(year: Int) = onOffset(year)

    /**
     * Alias of cancelAll.
     */
    fun clear() = cancelAll()

    /**
     * Alias of resume, which enables loading and refreshes everything.
     */
    fun rescan() = resume()

    /**
     * After the next episode of a show was recorded: that show's entry (readHistory), for a caller
     * that passes its own continuation.
     */
    fun refreshItem(showId: String, continuation: Continuation<Unit>?): Any? =
        (suspend { readHistory(showId) }).startCoroutineUninterceptedOrReturn(continuation!!)

    /** The dashboard and upcoming episodes, after one show's entry was read again. */
    fun refreshAll() {
        // Unlike refresh, the history loader is not restarted here.
        onUpdate(true)
        sync()
    }
}
