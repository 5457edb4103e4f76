package unnamed

import java.io.File
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId

// The main screen's states. The screens (Java) build and copy them in the decompiled $default
// form: a trailing mask with one bit per field, in field order; a set bit keeps the field's old (or
// default) value, a clear bit takes the argument. The Java forms pass only some of the fields.

internal object Masks {
    @Suppress("UNCHECKED_CAST")
    fun <T> pick(mask: Int, bit: Int, arg: Any?, old: T): T = if (mask and (1 shl bit) == 0) arg as T else old

    /** The item loader's forms: a given value replaces the old one. */
    @Suppress("UNCHECKED_CAST")
    fun <T> given(arg: Any?, old: T): T = (arg as T?) ?: old

    fun flag(mask: Int, bit: Int, arg: Boolean, old: Boolean): Boolean =
        if (mask and (1 shl bit) == 0) arg else old
}

/**
 * The library screen: the open library, the library list, whether a library operation runs, the
 * notice to show, the exported file to share, the shows whose next episode is being recorded, and
 * the library offered for deletion because this version cannot open it.
 */
data class ProfileUiState(
    @JvmField val library: LibraryInfo?,
    @JvmField val profiles: List<ListEntry>,
    @JvmField val isBusy: Boolean,
    @JvmField val errorMessage: String?,
    @JvmField val file: File?,
    @JvmField val pending: Set<String>,
    @JvmField val incompatibleLibraryId: String?,
    /** The open library waits for biometric unlock; edits are ignored meanwhile. */
    @JvmField val locked: Boolean = false,
) {
    // The names the screens and the other view-model files read.
    @JvmField val contents: LibraryInfo? = library
    @JvmField val current: LibraryInfo? = library
    @JvmField val activeLibrary: LibraryInfo? = library
    @JvmField val libraries: List<ListEntry> = profiles
    @JvmField val entries: List<ListEntry> = profiles
    @JvmField val busy: Boolean = isBusy
    @JvmField val notice: String? = errorMessage
    @JvmField val message: String? = errorMessage
    @JvmField val selectedKeys: Set<String> = pending
    @JvmField val pendingIds: Set<String> = pending
    @JvmField val unsupportedPrompt: String? = incompatibleLibraryId

    /** No library is open. */
    @JvmField val closed: Boolean = library == null

    companion object {
        @JvmStatic
        fun copy(
            s: ProfileUiState, library: LibraryInfo?, profiles: List<ListEntry>?, isBusy: Boolean, errorMessage: String?,
            file: File?, pending: Set<String>?, incompatibleLibraryId: String?, mask: Int,
        ) = ProfileUiState(
            Masks.pick(mask, 0, library, s.library),
            Masks.pick(mask, 1, profiles, s.profiles),
            Masks.flag(mask, 2, isBusy, s.isBusy),
            Masks.pick(mask, 3, errorMessage, s.errorMessage),
            Masks.pick(mask, 4, file, s.file),
            Masks.pick(mask, 5, pending, s.pending),
            Masks.pick(mask, 6, incompatibleLibraryId, s.incompatibleLibraryId),
            s.locked,
        )
    }
}

/**
 * The item dialogs (EditState): a new or edited item's draft, an item to delete, an item's
 * provider ids (the four texts), or a season's provider mapping. saving is set while saveEdit runs;
 * error is the failure of the last save.
 */
data class EpisodeUiState(
    @JvmField val draft: MediaDraft? = null,
    @JvmField val deleteItem: LibraryItem? = null,
    @JvmField val providerItem: LibraryItem? = null,
    @JvmField val imdbId: String = "",
    @JvmField val tmdbId: String = "",
    @JvmField val tvdbId: String = "",
    @JvmField val malId: String = "",
    @JvmField val providerRange: EpisodeFlags? = null,
    @JvmField val saving: Boolean = false,
    @JvmField val error: ErrorCode? = null,
) {
    constructor(
        draft: MediaDraft?, deleteItem: LibraryItem?, providerItem: LibraryItem?, imdbId: String?, tmdbId: String?,
        tvdbId: String?, malId: String?, providerRange: EpisodeFlags?, mask: Int,
    ) : this(
        Masks.pick(mask, 0, draft, null), Masks.pick(mask, 1, deleteItem, null), Masks.pick(mask, 2, providerItem, null),
        Masks.pick(mask, 3, imdbId, ""), Masks.pick(mask, 4, tmdbId, ""), Masks.pick(mask, 5, tvdbId, ""),
        Masks.pick(mask, 6, malId, ""), Masks.pick(mask, 7, providerRange, null),
    )

    @JvmField val committed: Boolean = saving

    /** The item the provider editors belong to. */
    @JvmField val item: LibraryItem? = providerItem ?: providerRange?.item

    // The save task's names.
    val newItem: MediaDraft? get() = draft
    val removal: LibraryItem? get() = deleteItem
    val datesTarget: LibraryItem? get() = providerItem
    val firstDate: String get() = imdbId
    val secondDate: String get() = tmdbId
    val thirdDate: String get() = tvdbId
    val fourthDate: String get() = malId
    val progress: EpisodeFlags? get() = providerRange

    companion object {
        /** The dialog's editable parts and the save error. */
        @JvmStatic
        fun copy(
            s: EpisodeUiState, draft: MediaDraft?, imdbId: String?, tmdbId: String?, tvdbId: String?, malId: String?,
            providerRange: EpisodeFlags?, error: ErrorCode?, mask: Int,
        ) = s.copy(
            draft = Masks.pick(mask, 0, draft, s.draft),
            imdbId = Masks.pick(mask, 3, imdbId, s.imdbId),
            tmdbId = Masks.pick(mask, 4, tmdbId, s.tmdbId),
            tvdbId = Masks.pick(mask, 5, tvdbId, s.tvdbId),
            malId = Masks.pick(mask, 6, malId, s.malId),
            providerRange = Masks.pick(mask, 7, providerRange, s.providerRange),
            error = Masks.pick(mask, 9, error, s.error),
        )
    }
}

/**
 * A season's episode range on TMDB (show, season, season number) or on MAL (anime id). The
 * identity is locked when the season already has that provider's ids; clear removes the mapping.
 */
data class EpisodeFlags(
    @JvmField val item: LibraryItem,
    @JvmField val provider: ProviderSource,
    @JvmField val identityLocked: Boolean,
    @JvmField val malId: String,
    @JvmField val primaryId: Long?,
    @JvmField val secondaryId: Long?,
    @JvmField val tertiaryId: Long?,
    @JvmField val rangeStart: String,
    @JvmField val rangeEnd: String,
    @JvmField val clear: Boolean = false,
) {
    @JvmField val providerKind: ProviderSource = provider

    val animeId: String get() = malId
    val showId: Long? get() = primaryId
    val seasonId: Long? get() = secondaryId
    val seasonNumber: Long? get() = tertiaryId
    val episodeStart: String get() = rangeStart
    val episodeEnd: String get() = rangeEnd

    companion object {
        @JvmStatic
        fun copy(s: EpisodeFlags, malId: String?, rangeStart: String?, rangeEnd: String?, clear: Boolean, mask: Int) = s.copy(
            malId = Masks.pick(mask, 3, malId, s.malId),
            rangeStart = Masks.pick(mask, 7, rangeStart, s.rangeStart),
            rangeEnd = Masks.pick(mask, 8, rangeEnd, s.rangeEnd),
            clear = Masks.flag(mask, 9, clear, s.clear),
        )
    }
}

/**
 * The history dialog (HistoryAction): record status for item at the picked date and time (or at
 * startedAt when none is picked), or retract the history events in items. isAvailable is false
 * while saveHistoryAction runs.
 */
data class ProgressUiState(
    @JvmField val item: LibraryItem? = null,
    @JvmField val status: EventType = EventType.WATCHED,
    @JvmField val date: String = "",
    @JvmField val time: String = "",
    @JvmField val startedAt: Long? = null,
    @JvmField val items: List<String> = emptyList(),
    @JvmField val isAvailable: Boolean = true,
    @JvmField val error: ErrorCode? = null,
) {
    constructor(item: LibraryItem?, status: EventType?, startedAt: Long?, items: List<String>?, mask: Int) : this(
        item = Masks.pick(mask, 0, item, null), status = Masks.pick(mask, 1, status, EventType.WATCHED),
        startedAt = Masks.pick(mask, 4, startedAt, null), items = Masks.pick(mask, 5, items, emptyList()),
    )

    @JvmField val finished: Boolean = !isAvailable
    @JvmField val busy: Boolean = !isAvailable
    @JvmField val completed: Boolean = !isAvailable

    /** The dialog's two-way status toggle: watched or dropped. */
    @JvmField val loading: Boolean = status == EventType.DROPPED

    /**
     * The library screen's test for a dialog (LibraryContentLambda): an event under way (item) with
     * nothing to ask (action: the picked date, or the events to retract) is watchNow's, recorded
     * without one.
     */
    @JvmField val event: LibraryItem? = item
    @JvmField val action: Any? = if (items.isNotEmpty()) items else date.ifBlank { null }

    val isRunning: Boolean get() = !isAvailable

    companion object {
        @JvmStatic
        fun copy(s: ProgressUiState, item: LibraryItem?, isAvailable: Boolean, error: ErrorCode?, mask: Int) = s.copy(
            item = Masks.pick(mask, 0, item, s.item),
            isAvailable = Masks.flag(mask, 6, isAvailable, s.isAvailable),
            error = Masks.pick(mask, 7, error, s.error),
        )

        /**
         * When the event happened: the picked date (yyyy-MM-dd) and time (HH:mm, midnight when
         * blank) in the device's zone, else startedAt, else now.
         */
        @JvmStatic
        fun timestamp(s: ProgressUiState): Long {
            if (s.date.isBlank()) return s.startedAt ?: System.currentTimeMillis()
            val time = if (s.time.isBlank()) LocalTime.MIDNIGHT else LocalTime.parse(s.time.trim())
            return LocalDateTime.of(LocalDate.parse(s.date.trim()), time).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
        }
    }
}

// The names the first commit's files give these states.
typealias EditState = EpisodeUiState
typealias EditForm = EpisodeUiState
typealias StatusForm = ProgressUiState
typealias DetailsUiState = ProfileUiState
typealias DetailsViewModel = ProfileViewModel
typealias EpisodeAction = IncompleteShow

val IncompleteShow.show: LibraryItem get() = item

val IncompleteShow.episode: EpisodeRef get() = next
