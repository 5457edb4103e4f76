package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import java.time.LocalDate
import java.time.ZoneId
import java.util.concurrent.CancellationException

/** The structure editor's actions on a series, show or season (StructureMode). */
enum class ActionType {
    REORDER,
    ADD,
    REMOVE,
    EXPAND,
    COLLAPSE,
}

typealias StructureMode = ActionType
typealias ListAction = ActionType

/** ListViewModel's callback after a structure change (the view model's refresher). */
fun interface SettingsSource {
    fun request()
}

/** ListViewModel's callback for a failure it does not show itself. */
fun interface SortOrder {
    fun report(error: Exception)
}

/**
 * The structure editor: mode on parent, with the candidate or member list (entries, paged by
 * nextOffset) filtered by text and kind, the selected entry, and the error of the last load or
 * change.
 */
data class ListState(
    @JvmField val mode: ActionType,
    @JvmField val parent: LibraryItem,
    @JvmField val selected: LibraryItem? = null,
    @JvmField val entries: List<LibraryItem> = emptyList(),
    @JvmField val filterQuery: String? = null,
    @JvmField val mediaFilter: MediaType? = null,
    @JvmField val nextOffset: Int? = null,
    @JvmField val isLoading: Boolean = false,
    @JvmField val endOfList: Boolean = false,
    @JvmField val error: ErrorCode? = null,
) {
    // The names of ListViewModel, the screens and the change task.
    @JvmField val items: List<LibraryItem> = entries
    @JvmField val cursor: Int? = nextOffset
    @JvmField val loading: Boolean = isLoading
    @JvmField val actionType: ActionType = mode
    @JvmField val item: LibraryItem? = selected
    @JvmField val target: LibraryItem = parent
    @JvmField val title: String = parent.title

    // The type chips' names (SwitchingComposeLambda case 9).
    @JvmField val selectedType: MediaType? = mediaFilter
    @JvmField val busy: Boolean = isLoading

    val listType: MediaType? get() = mediaFilter
    val listId: String? get() = filterQuery
    val action: ActionType get() = mode
    val list: LibraryItem get() = parent
    val orderedItems: List<LibraryItem> get() = entries

    companion object {
        @JvmStatic
        fun copy(
            s: ListState, selected: LibraryItem?, items: List<LibraryItem>?, filterQuery: String?, mediaFilter: MediaType?,
            cursor: Int?, loading: Boolean, error: ErrorCode?, mask: Int,
        ) = s.copy(
            selected = Masks.pick(mask, 2, selected, s.selected),
            entries = Masks.pick(mask, 3, items, s.entries),
            filterQuery = Masks.pick(mask, 4, filterQuery, s.filterQuery),
            mediaFilter = Masks.pick(mask, 5, mediaFilter, s.mediaFilter),
            nextOffset = Masks.pick(mask, 6, cursor, s.nextOffset),
            isLoading = Masks.flag(mask, 7, loading, s.isLoading),
            error = Masks.pick(mask, 9, error, s.error),
        )
    }
}

typealias LoadJob = ListState
typealias ListEditForm = ListState
typealias ListEditViewModel = ListViewModel

/**
 * The history list (PagedStateHolder): a page of events, filtered by item, event type and a date
 * range (from, to: yyyy-MM-dd, both days included), with the events selected for retraction.
 */
data class PagedState(
    @JvmField val items: List<Action> = emptyList(),
    @JvmField val nextOffset: Int? = null,
    @JvmField val isLoading: Boolean = false,
    @JvmField val error: ErrorCode? = null,
    @JvmField val item: LibraryItem? = null,
    @JvmField val eventType: EventType? = null,
    @JvmField val query: String? = null,
    @JvmField val libraryId: String? = null,
    @JvmField val selectedIds: Set<String> = emptySet(),
    @JvmField val revision: Long = 0L,
) {
    constructor(mask: Int, revision: Long) : this(revision = Masks.pick(mask, 9, revision, 0L))

    /** A failed page, to retry from nextOffset (or from the start). */
    @JvmField val nextToken: ErrorCode? = error
    @JvmField val filter: LibraryItem? = item

    companion object {
        @JvmStatic
        fun copy(
            s: PagedState, items: List<Action>?, nextOffset: Int?, isLoading: Boolean, error: ErrorCode?, item: LibraryItem?,
            eventType: EventType?, query: String?, libraryId: String?, selectedIds: Set<String>?, revision: Long, mask: Int,
        ) = PagedState(
            Masks.pick(mask, 0, items, s.items),
            Masks.pick(mask, 1, nextOffset, s.nextOffset),
            Masks.flag(mask, 2, isLoading, s.isLoading),
            Masks.pick(mask, 3, error, s.error),
            Masks.pick(mask, 4, item, s.item),
            Masks.pick(mask, 5, eventType, s.eventType),
            Masks.pick(mask, 6, query, s.query),
            Masks.pick(mask, 7, libraryId, s.libraryId),
            Masks.pick(mask, 8, selectedIds, s.selectedIds),
            if (mask and 512 == 0) revision else s.revision,
        )
    }
}

typealias HistoryState = PagedState

/**
 * One history page at offset for the filters of state, under requestId; a date typed in the filter
 * waits 300 ms first. Offset 0 replaces the items, a further page appends them.
 */
class PageLoader(
    private val fromQuery: Boolean,
    private val state: PagedState,
    private val holder: PagedStateHolder,
    private val offset: Int,
    private val requestId: Long,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (fromQuery) delay(300L)
        val update = try {
            val zone = ZoneId.systemDefault()
            val from = state.query?.takeIf { it.isNotBlank() }?.let { LocalDate.parse(it.trim()).atStartOfDay(zone).toInstant().toEpochMilli() }
            // The end day is included: events before the next day's start.
            val to = state.libraryId?.takeIf { it.isNotBlank() }?.let { LocalDate.parse(it.trim()).plusDays(1).atStartOfDay(zone).toInstant().toEpochMilli() - 1 }
            val page = holder.source.readHistory(PageRequest(offset), state.item?.itemId, state.eventType, from, to)
            fun(s: PagedState) = s.copy(
                items = if (offset == 0) page.items else (s.items + page.items).distinctBy(Action::id), nextOffset = page.nextOffset, isLoading = false, error = null,
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            val code = if (e is java.time.format.DateTimeParseException) ErrorCode.INVALID_REQUEST else ErrorMapper.map(e)
            fun(s: PagedState) = s.copy(isLoading = false, error = code)
        }
        if (requestId != holder.generation) return
        holder.mutableState.value = update(holder.state.value as PagedState)
    }
}
