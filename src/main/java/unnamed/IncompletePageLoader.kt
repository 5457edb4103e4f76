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
        // Duplicates match on the nested item's itemId and the earlier entry wins.
        mutable.value = value.copy(
            incomplete = if (replace) page.items
            else (state.value.incomplete + page.items).distinctBy { item -> item.item.itemId },
            incompleteHasMore = page.hasMore,
            incompleteLoading = false,
        )
    } catch (error: CancellationException) {
        // Cancellation must propagate rather than become an incompleteError.
        throw error
    } catch (error: Exception) {
        // Ignore failures from superseded requests; the newer request owns the loading flag.
        if (generation != scanner.incompleteGeneration) return
        // Failures here go to incompleteError, leaving the shared error field untouched.
        mutable.value = state.value.copy(
            incompleteLoading = false,
            incompleteError = (error as? LibraryException)?.reason ?: ErrorCode.READ_FAILED,
        )
    }
}
