/*
 * Fetches one page of upcoming episodes after a time in seconds and merges it into the scanner's
 * upcoming list, replacing it or appending without repeating an item id. Both success and failure
 * are dropped if scanner.upcomingGeneration has moved past the generation captured at launch, so
 * only the newest request updates state. UpcomingPageLoader wraps the call as a suspend function
 * of a CoroutineScope.
 */
package unnamed

import app.norbevik.data.NativeLibrary
import java.util.concurrent.CancellationException
import org.json.JSONObject

internal suspend fun loadUpcomingPage(
    scanner: LibraryScanner,
    afterSeconds: Long,
    offset: Int,
    generation: Long,
    replace: Boolean,
) {
    val mutable = scanner.mutableState
    val state = scanner.state
    try {
        val library = scanner.library
        // Paging sits in a nested "page" object with a limit of 5, beside the top-level
        // after_seconds.
        val page = library.sendRequest(
            method = NativeLibrary::readUpcoming,
            input = JSONObject()
                .put("after_seconds", afterSeconds)
                .put("page", JSONObject().put("offset", offset).put("limit", 5)),
            parser = { json -> library.parseUpcomingPage(json) },
        )
        // A newer request has started; drop this stale page.
        if (generation != scanner.upcomingGeneration) return
        val value = state.value
        // distinctBy keeps the first occurrence, so an existing episode wins over a repeated one
        // from the new page: existing [x, y] plus page [y, z] yields [x, y, z].
        mutable.value = value.copy(
            upcoming = if (replace) page.items
            else (state.value.upcoming + page.items).distinctBy(LibraryItem::itemId),
            upcomingCursor = page.nextOffset,
            upcomingLoading = false,
        )
    } catch (error: CancellationException) {
        // Cancellation must escape rather than be turned into an error code.
        throw error
    } catch (error: Exception) {
        if (generation != scanner.upcomingGeneration) return
        // On failure the list and cursor are kept; a LibraryException's own code is stored, and
        // any other exception becomes READ_FAILED.
        mutable.value = state.value.copy(
            upcomingLoading = false,
            upcomingPending = (error as? LibraryException)?.errorCode ?: ErrorCode.READ_FAILED,
        )
    }
}

/** A page of upcoming episodes after afterSeconds for LibraryScanner, launched under its generation. */
class UpcomingPageLoader(
    private val scanner: LibraryScanner,
    private val afterSeconds: Long,
    private val offset: Int,
    private val generation: Long,
    private val replace: Boolean,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = loadUpcomingPage(scanner, afterSeconds, offset, generation, replace)
}
