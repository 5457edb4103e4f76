/*
 * Fetches the page at index for the current item's request and writes it into the owner's state,
 * unless a newer request has replaced this one.
 */
package unnamed

class ApplyFilterUpdate(
    private val owner: MediaItemViewModel,
    private val state: CurrentItem,
    private val index: Int,
    private val version: Long,
) {
    suspend operator fun invoke() {
        val page = owner.fetchRecord(state.request, index)
        // A mismatched version means this result is stale, so it is discarded without touching
        // state.
        if (version == owner.requestId) {
            val error = page.error
            val results = if (error != null) {
                state.results.copy(loading = false, error = error)
            } else {
                // Append the fetched items, dropping those already present
                page.copy(items = (state.results.items + page.items).distinctBy { it.id })
            }
            owner.mutableState.value = owner.stateHolder.value.copy(currentItem = state.copy(results = results))
        }
    }
}
