package unnamed

import kotlinx.coroutines.CoroutineScope
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZonedDateTime
import java.util.concurrent.CancellationException

// The home screen (LibraryScanner): the dashboard (sync), upcoming episodes, shows in progress
// (items, the history loader's) and the year review (offset is the year). Each part has its
// loading flag and its error, kept as "pending" so that the next load retries it.

data class PageState(
    @JvmField val generation: Long = 0L,
    @JvmField val dashboard: Dashboard? = null,
    @JvmField val syncing: Boolean = false,
    @JvmField val syncPending: ErrorCode? = null,
    @JvmField val upcoming: List<LibraryItem> = emptyList(),
    @JvmField val upcomingCursor: Int? = null,
    @JvmField val upcomingLoading: Boolean = false,
    @JvmField val upcomingPending: ErrorCode? = null,
    @JvmField val items: List<IncompleteShow> = emptyList(),
    @JvmField val historyCursor: Int? = null,
    @JvmField val historyLoading: Boolean = false,
    @JvmField val historyPending: ErrorCode? = null,
    @JvmField val offset: Int = LocalDate.now().year,
    @JvmField val offsetItems: YearReview? = null,
    @JvmField val offsetPending: ErrorCode? = null,
) {
    // The screens' names.
    @JvmField val details: Dashboard? = dashboard
    @JvmField val loading: Boolean = syncing
    @JvmField val error: ErrorCode? = syncPending
    @JvmField val incomplete: List<IncompleteShow> = items
    @JvmField val year: Int = offset
    @JvmField val review: YearReview? = offsetItems
    @JvmField val reviewError: ErrorCode? = offsetPending
    @JvmField val reviewLoading: Boolean = offsetItems == null && offsetPending == null
}

/** Local midnights of the last 7 days and of tomorrow: the dashboard's activity buckets. */
internal fun dayBoundaries(zone: ZoneId = ZoneId.systemDefault()): List<Long> {
    val today = LocalDate.now(zone)
    return (-6..1).map { ZonedDateTime.of(today.plusDays(it.toLong()).atStartOfDay(), zone).toInstant().toEpochMilli() }
}

/** The dashboard load of one sync generation. */
class PagingSync(private val scanner: LibraryScanner, private val generation: Long, private val kind: Byte) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val update = try {
            val dashboard = scanner.library.readDashboard(dayBoundaries())
            fun(s: PageState) = s.copy(dashboard = dashboard, syncing = false, syncPending = null)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            val code = ErrorMapper.map(e)
            fun(s: PageState) = s.copy(syncing = false, syncPending = code)
        }
        if (generation == scanner.syncGeneration) scanner.mutableState.value = update(scanner.stateFlow.value)
    }
}

/** The year review for year (LibraryScanner.onOffset), in the device's UTC offset. */
class PagingUpdateOffset(private val year: Int, private val scanner: LibraryScanner, private val generation: Long) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val offsetMinutes = ZonedDateTime.now().offset.totalSeconds / 60
        val update = try {
            val review = scanner.library.readYearReview(year, offsetMinutes)
            fun(s: PageState) = s.copy(offsetItems = review, offsetPending = null)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            val code = ErrorMapper.map(e)
            fun(s: PageState) = s.copy(offsetItems = null, offsetPending = code)
        }
        if (generation == scanner.selectionGeneration) scanner.mutableState.value = update(scanner.stateFlow.value)
    }
}
