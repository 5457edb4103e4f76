/*
 * Fetches entries for a ListViewModel's list and publishes them to its mutable list state. In
 * REORDER mode it loops over readChildren pages of 100 until no next offset remains, capping the
 * total at 500. In other modes it reads a single page through readPage. Results and errors are
 * written only if the view model's generation still equals the one captured at construction.
 */
package unnamed

import app.norbevik.data.NativeLibrary
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import org.json.JSONObject
import java.util.concurrent.CancellationException

class PagedFetchTask(
    private val debounceFirstChange: Boolean,
    private val loadMore: Boolean,
    private val items: LoadJob,
    private val request: ListViewModel,
    private val generation: Long,
) : suspend (CoroutineScope) -> Unit {
    /** ListViewModel's form, with the continuation of the decompiled lambda. */
    constructor(debounce: Boolean, loadMore: Boolean, items: LoadJob, request: ListViewModel, generation: Long, @Suppress("UNUSED_PARAMETER") completion: Continuation?) :
        this(debounce, loadMore, items, request, generation)

    override suspend fun invoke(scope: CoroutineScope) {
        val mode = items.mode
        try {
            if (debounceFirstChange) {
                // The delay is a suspension point, so if the job is cancelled during it, no
                // request is made.
                delay(300L)
            }
            // For load-more, new pages are appended to a copy of the current entries; otherwise
            // the list starts empty at offset 0.
            val accumulator = if (loadMore) items.entries.toMutableList() else ArrayList()
            // A load-more with a null nextOffset also restarts at 0.
            var offset = if (loadMore) items.nextOffset ?: 0 else 0
            var hasNext: Int? = null
            // The do-while always reads at least one page, and only REORDER mode repeats it.
            do {
                val response =
                    if (mode == ActionType.REORDER) {
                        val repository = request.repository
                        val page =
                            LibraryBridge.itemKey(items.parent.id, items.parent.type)
                                .put(
                                    "page",
                                    JSONObject()
                                        .put("offset", offset)
                                        .put("limit", 100),
                                )
                        repository.call(
                            NativeLibrary::readChildren,
                            page,
                            BackendResponseParser(repository, 6),
                        ) as PagedResponse
                    } else {
                        request.repository.readPage(
                            PageRequest(offset, 2, 0),
                            items.listType,
                            items.listId,
                        ) as PagedResponse
                    }
                accumulator.addAll(response.items)
                hasNext = response.next
                // Reordering needs every child at once, so oversized batches are rejected.
                if (mode == ActionType.REORDER &&
                    (accumulator.size > 500 || accumulator.size == 500 && hasNext != null)
                ) {
                    // Example: five pages of 100 with a next offset still present reach 500 with
                    // more pending and fail; exactly 500 with no next offset passes.
                    throw ReadException(ReadError.BATCH_TOO_LARGE)
                }
                // The 0 fallback never reaches a request, because the loop stops once hasNext is
                // null.
                offset = hasNext ?: 0
            } while (mode == ActionType.REORDER && hasNext != null)
            // Outside REORDER mode, hasNext becomes the stored nextOffset for a later load-more.
            // If listState holds null, null is written.
            if (generation == request.generation) {
                request.mutableListState.value =
                    request.listState.value?.copy(
                        entries = accumulator,
                        nextOffset = hasNext,
                        isLoading = false,
                    )
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // A ReadException keeps its own reason, such as BATCH_TOO_LARGE, and any other failure
            // becomes READ_FAILED. Entries are left unchanged.
            if (generation == request.generation) {
                request.mutableListState.value =
                    request.listState.value?.copy(
                        isLoading = false,
                        error = if (e is ReadException) e.reason else ReadError.READ_FAILED,
                    )
            }
        }
    }
}
