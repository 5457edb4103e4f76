package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import java.util.concurrent.CancellationException
import kotlin.coroutines.EmptyCoroutineContext

// MediaItemViewModel's state: the library list (search text, kind, sort order, a page of items)
// and the stack of opened items, the top one loaded with its children, providers, progress and
// history.

/**
 * The browse list and the opened items. revision counts resets; queue is the stack of opened
 * items, currentItem the loaded top one.
 */
data class SelectionState(
    @JvmField val title: String = "",
    @JvmField val option: MediaType? = null,
    @JvmField val sortOrder: ShowSortOrder = ShowSortOrder.TITLE,
    @JvmField val queue: List<ItemKey> = emptyList(),
    @JvmField val currentItem: CurrentItem? = null,
    @JvmField val results: Extras = Extras(),
    @JvmField val revision: Long = 0L,
) {
    @JvmField val query: String = title
    @JvmField val mediaType: MediaType? = option

    /** The opened item's state (the item loader's name). */
    val item: CurrentItem? get() = currentItem

    companion object {
        @JvmStatic
        fun copy(
            s: SelectionState, title: String?, option: MediaType?, sortOrder: ShowSortOrder?, queue: List<ItemKey>?,
            results: Extras?, currentItem: CurrentItem?, revision: Long, mask: Int,
        ) = SelectionState(
            Masks.pick(mask, 0, title, s.title),
            Masks.pick(mask, 1, option, s.option),
            Masks.pick(mask, 2, sortOrder, s.sortOrder),
            Masks.pick(mask, 3, queue, s.queue),
            Masks.pick(mask, 5, currentItem, s.currentItem),
            Masks.pick(mask, 4, results, s.results),
            if (mask and 64 == 0) revision else s.revision,
        )

        /** The item loader's copy: slot 5 is the opened item. */
        @JvmStatic
        fun copyWith(
            s: SelectionState?, title: String?, option: MediaType?, sortOrder: ShowSortOrder?, queue: List<ItemKey>?,
            results: Extras?, currentItem: CurrentItem?, revision: Long, mask: Int,
        ) = copy(s ?: SelectionState(), title, option, sortOrder, queue, results, currentItem, revision, mask)
    }
}

/**
 * One opened item: the item, its provider mappings (data), its children (results, paged), its
 * progress (details) and its history (related), each with the error of its own read.
 */
data class ContentState(
    @JvmField val key: ItemKey,
    @JvmField val item: LibraryItem? = null,
    @JvmField val data: ProviderMappings? = null,
    @JvmField val dataError: ErrorCode? = null,
    @JvmField val results: Extras = Extras(),
    @JvmField val error: ErrorCode? = null,
    @JvmField val details: Details? = null,
    @JvmField val related: RelatedPage = RelatedPage(ArrayList(), null),
    @JvmField val relatedError: ErrorCode? = null,
    @JvmField val isShow: Boolean = false,
) {
    /** The item loader's form: the mask marks the values it leaves out, which are null here. */
    constructor(
        key: ItemKey, item: LibraryItem?, data: ProviderMappings?, dataError: ErrorCode?, results: Extras?, error: ErrorCode?,
        details: Details?, related: List<*>?, relatedError: ErrorCode?, mask: Int,
    ) : this(
        key, item, data, dataError, results ?: Extras(), error, details,
        @Suppress("UNCHECKED_CAST") RelatedPage(ArrayList((related ?: emptyList<Action>()) as List<Action>), null),
        relatedError,
    )

    /** Nothing has been read for the item yet. */
    @JvmField val loading: Boolean = item == null && error == null

    val request: ItemKey get() = key
    val extras: Extras get() = results

    // The detail page's names (ContentState): the children, the item's recent history and its
    // error, the item's own failure while nothing is shown, and whether a read is under way.
    @JvmField val children: Extras = results
    @JvmField val seasons: List<Action> = related.items
    @JvmField val seasonsError: ErrorCode? = relatedError
    @JvmField val status: ErrorCode? = if (item == null) error else null
    @JvmField val isLoading: Boolean = loading || results.loading

    companion object {
        /** The loader's error-only update: keeps what was loaded and sets error (slot 4). */
        @JvmStatic
        fun copyWith(
            s: CurrentItem, item: LibraryItem?, data: ProviderMappings?, dataError: ErrorCode?, error: ErrorCode?,
            results: Extras?, details: Details?, related: List<*>?, loading: Boolean, mask: Int,
        ) = s.copy(
            item = Masks.given(item, s.item),
            data = Masks.given(data, s.data),
            dataError = Masks.given(dataError, s.dataError),
            error = Masks.given(error, s.error),
            results = Masks.given(results, s.results),
            details = Masks.given(details, s.details),
        )
    }
}

/** The opened item's history: its first page of events (LibraryBridge.fetchPage answers a LibraryPage). */
typealias RelatedPage = LibraryPage<Action>

typealias BrowseState = SelectionState
typealias ItemState = CurrentItem
typealias CurrentItem = ContentState

/** MediaItemViewModel's mutable state under the name the screens give it. */
class VersionTracker<T>(initial: T) : MutableStateCell<T>(initial)

/** MediaItemViewModel's read-only state; state is the flow it shows. */
class VersionedStateHolder<T>(source: MutableStateFlow<T>) : StateFlow<T>(source) {
    @JvmField
    val state: MutableStateFlow<T> = source
}

/** Loads the opened item (SeriesLoadLambda) under the id the load was started with. */
class ItemLoadTask(
    private val viewModel: MediaItemViewModel,
    private val key: ItemKey,
    private val requestId: Long,
    private val replace: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        CoroutineLauncher.runOn(EmptyCoroutineContext, SeriesLoadLambda(viewModel, key, requestId, replace, null))
    }
}

/** Reloads the opened item in place after the library changed, keeping what is shown meanwhile. */
class ItemSyncTask(
    private val viewModel: MediaItemViewModel,
    private val current: CurrentItem,
    private val requestId: Long,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        CoroutineLauncher.runOn(EmptyCoroutineContext, SeriesLoadLambda(viewModel, current.key, requestId, false, null))
    }
}

/**
 * One page of the library list for the search text, kind and sort order of state, under
 * revision; typing waits 300 ms first. A reset replaces the items, a further page appends them.
 */
class BrowseTask(
    private val debounce: Boolean,
    private val viewModel: MediaItemViewModel,
    private val offset: Int,
    private val state: SelectionState,
    private val revision: Long,
    private val reset: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (debounce) delay(300L)
        val results = try {
            val page = (viewModel.repository.bridge as LibraryBridge)
                .readCatalog(PageRequest(offset), state.option, state.title.trim().ifEmpty { null }, state.sortOrder)
            val previous = viewModel.state.value.results
            Extras(if (reset) page.items else (previous.items + page.items).distinctBy { it.itemId }, page.nextOffset)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            viewModel.state.value.results.copy(loading = false, error = ErrorMapper.map(e))
        }
        if (revision != viewModel.revision) return
        viewModel.mutableState.value = viewModel.state.value.copy(results = results)
    }
}
