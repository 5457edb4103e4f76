/*
 * Fetches one page of in-progress items from the native library (limit 6, starting at offset) and
 * merges it into the scanner's state. The result, or a failure, is applied only while the caller's
 * generation still equals scanner.incompleteGeneration, so a superseded request changes nothing.
 * IncompletePageLoader packages that call as a suspend function of a CoroutineScope.
 */
package unnamed

import app.norbevik.data.NativeLibrary
import java.util.concurrent.CancellationException
import org.json.JSONObject

internal suspend fun loadIncompletePage(
    scanner: LibraryScanner,
    offset: Int,
    generation: Long,
    replace: Boolean,
) {
    val mutable = scanner.mutableState
    val state = scanner.state
    try {
        val library = scanner.library
        val page = library.sendRequest(
            method = NativeLibrary::readIncomplete,
            input = JSONObject().put("offset", offset).put("limit", 6),
            parser = { json -> library.parseIncompletePage(json) },
        )
        // A newer request has started; drop this stale page.
        if (generation != scanner.incompleteGeneration) return
        val value = state.value
        // When appending, existing items come first, so distinctBy keeps the older entry for a
        // repeated id: existing [a, b] plus page [b, c] gives [a, b, c].
        mutable.value = value.copy(
            items = if (replace) page.items
            else (state.value.items + page.items).distinctBy { item -> item.item.itemId },
            historyCursor = page.nextOffset,
            historyLoading = false,
        )
    } catch (error: CancellationException) {
        // Rethrown so that coroutine cancellation propagates instead of being recorded as a read
        // error.
        throw error
    } catch (error: Exception) {
        if (generation != scanner.incompleteGeneration) return
        // Items and cursor stay as they were; only the loading flag clears and the error code is
        // recorded, falling back to READ_FAILED for non-library exceptions.
        mutable.value = state.value.copy(
            historyLoading = false,
            historyPending = (error as? LibraryException)?.errorCode ?: ErrorCode.READ_FAILED,
        )
    }
}

/** A page of shows in progress for LibraryScanner, launched under its generation. */
class IncompletePageLoader(
    private val scanner: LibraryScanner,
    private val offset: Int,
    private val generation: Long,
    private val replace: Boolean,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = loadIncompletePage(scanner, offset, generation, replace)
}
