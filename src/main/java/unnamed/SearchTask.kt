package unnamed

import java.util.concurrent.CancellationException

/**
 * Holds the inputs for one search, and run reads their current values only when it is called.
 */
class SearchTask(
    val searchSource: MediaItemViewModel,
    val clientSettings: LibraryItem,
    val queryFlow: ModifierResolver,
    val tagsFlow: ModifierResolver,
    val sortFlow: ModifierResolver,
    val languageFlow: ModifierResolver,
    val clock: ParcelableLongState,
    val loadingFlow: ModifierResolver,
    val errorFlow: ModifierResolver,
    val runningFlow: ModifierResolver
) {

    /**
     * Builds one SearchRequest and hands it to updateMetadata. runningFlow is cleared on every
     * exit, but loadingFlow is cleared only on success.
     */
    suspend fun run() {
        try {
            val itemKey = ItemKey(
                clientSettings.itemId,
                clientSettings.kind
            )

            // A query made only of whitespace becomes null.
            val query = (queryFlow.value as String).trim().ifEmpty { null }

            // Splits on commas and drops blanks, so " a, ,b " gives ["a", "b"].
            val tags = (tagsFlow.value as String)
                .split(",")
                .map { it.trim() }
                .filter { it.isNotEmpty() }

            // " Name " becomes "name". Language below is not trimmed; only an empty value becomes
            // null.
            val sort = (sortFlow.value as String)
                .trim()
                .lowercase()
                .ifEmpty { null }

            val language = (languageFlow.value as String)
                .ifEmpty { null }

            val searchRequest = SearchRequest(
                query = query,
                sort = sort,
                language = language,
                tags = tags,
            )

            // The clock is read after all parsing, just before the call.
            val requestTimestamp = clock.currentValue

            searchSource.updateMetadata(
                itemKey,
                searchRequest,
                requestTimestamp
            )
            loadingFlow.value = false
        } catch (ce: CancellationException) {
            // Cancellation is passed on, not reported as an error
            throw ce
        } catch (e: Exception) {
            // A LibraryException with a non-null errorCode keeps its own code. Any other failure,
            // including a failed String cast above, gives READ_FAILED.
            errorFlow.value = (e as? LibraryException)?.errorCode
                ?: ErrorCode.READ_FAILED
        } finally {
            runningFlow.value = false
        }
    }
}
