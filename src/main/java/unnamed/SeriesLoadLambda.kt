/*
 * Loads one item for a view model in a fixed order: the item itself, its data, its extras, its
 * details and a page of related items. It publishes them together as an ItemState in the view
 * model's selection state. Before each suspension the values found so far go into fields with a
 * state number from 1 to 5, and a resume skips every stage before that number. Data and
 * related-item failures are kept as error codes beside the other results; any other failure
 * replaces the item state with an error. Nothing is published once the view model's requestId no
 * longer equals version.
 */
package unnamed

import java.util.concurrent.CancellationException

/**
 * version ties the result to one request, and forceRefresh decides whether an error may keep the
 * item state already shown.
 */
class SeriesLoadLambda(
    val repository: MediaItemViewModel,
    val request: ItemKey,
    val version: Long,
    val forceRefresh: Boolean,
    continuation: Continuation?,
) : SuspendLambda(2, continuation), CheckpointStep {

    /**
     * Values gathered before a suspension; each is written just before the state number is raised
     * and read back when resuming past that stage.
     */
    var response: LibraryItem? = null
    var failure: ErrorCode? = null
    var data: Data? = null
    var extras: Extras? = null
    var details: Details? = null
    /**
     * 0 starts the load, and 1 to 5 mark which call suspended: item, data, extras, details or
     * related page.
     */
    var state: Byte = 0

    /**
     * Runs a new copy made by p rather than this instance, so each invoke starts from state 0.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as CoroutineScope?
        return (p(p2 as Continuation?, scope) as SeriesLoadLambda).invokeSuspend(Unit)
    }

    override fun p(continuation: Continuation?, value: Any?): Continuation? =
        SeriesLoadLambda(repository, request, version, forceRefresh, continuation)

    override fun invokeSuspend(result: Any?): Any? {
        val vm = repository
        val mutableState = vm.mutableState
        val stateHolder = vm.stateHolder
        val api = vm.api
        val label = state.toInt()
        val series = MediaType.SERIES
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        if (label !in 0..5) {
            ErrorHelper.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        if (label == 0) {
            // Only a fresh start checks result here; a resume checks it inside the stage it
            // re-enters, so a failed resume lands in that stage's catch.
            ResultKt.throwOnFailure(result)
        }
        try {
            val loadedItem: LibraryItem?
            if (label <= 1) {
                val itemResult: Any?
                if (label == 0) {
                    // state is raised before readItem2, so a resume after suspension takes the
                    // else branch with the item as its result.
                    state = 1
                    itemResult = (api.value as ItemService).readItem2(request.id, request.type, this)
                    if (itemResult === suspended) {
                        return suspended
                    }
                } else {
                    ResultKt.throwOnFailure(result)
                    itemResult = result
                }
                loadedItem = itemResult as LibraryItem?
            } else {
                loadedItem = response
            }

            // Series items have no data to load; a data failure is kept next to the item.
            var itemData: Data? = null
            var dataFailure: ErrorCode? = null
            if (label >= 3) {
                itemData = data
                dataFailure = failure
            } else if (label == 2 || request.type != series) {
                try {
                    val dataResult: Any?
                    if (label == 2) {
                        ResultKt.throwOnFailure(result)
                        dataResult = result
                    } else {
                        response = loadedItem
                        state = 2
                        dataResult = api.loadData(request, this)
                        if (dataResult === suspended) {
                            return suspended
                        }
                    }
                    itemData = dataResult as Data?
                    dataFailure = null
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    dataFailure = ErrorMapper.map(e)
                    itemData = null
                }
            }

            val itemExtras: Extras?
            if (label >= 4) {
                itemExtras = extras
            } else if (label == 3) {
                ResultKt.throwOnFailure(result)
                itemExtras = result as Extras?
            } else if (!listOf(MediaType.SHOW, MediaType.SEASON, series).contains(request.type)) {
                itemExtras = Extras(null, null, null, 15)
            } else {
                response = loadedItem
                failure = dataFailure
                data = itemData
                state = 3
                // A failure here or in loadDetails is not caught locally; it goes to the outer
                // catch and drops the data already gathered.
                val extrasResult = vm.loadItem(request, 0, this)
                if (extrasResult === suspended) {
                    return suspended
                }
                itemExtras = extrasResult as Extras?
            }

            val itemDetails: Details?
            if (label == 5) {
                itemDetails = details
            } else {
                val detailsResult: Any?
                if (label == 4) {
                    ResultKt.throwOnFailure(result)
                    detailsResult = result
                } else {
                    response = loadedItem
                    failure = dataFailure
                    data = itemData
                    extras = itemExtras
                    state = 4
                    detailsResult = api.loadDetails(request, this)
                    if (detailsResult === suspended) {
                        return suspended
                    }
                }
                itemDetails = detailsResult as Details?
            }

            var related: List<*>
            var relatedFailure: ErrorCode?
            try {
                val relatedResult: Any?
                if (label == 5) {
                    ResultKt.throwOnFailure(result)
                    relatedResult = result
                } else {
                    response = loadedItem
                    failure = dataFailure
                    data = itemData
                    extras = itemExtras
                    details = itemDetails
                    state = 5
                    // A failure of this page request becomes relatedFailure with an empty related
                    // list, so the rest is still published.
                    relatedResult = (api.value as ItemService).fetchPage(
                        PageRequest(0, 1, 0),
                        request.id,
                        null,
                        null,
                        null,
                        this,
                    )
                    if (relatedResult === suspended) {
                        return suspended
                    }
                }
                related = (relatedResult as RelatedPage).items
                relatedFailure = null
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                relatedFailure = ErrorMapper.map(e)
                related = emptyList<Any?>()
            }

            // Only publish when no newer request has started meanwhile.
            if (version == vm.requestId) {
                // Publishes a copy of the current SelectionState whose item is the new ItemState,
                // through mutableState.update.
                val value = stateHolder.source.value as SelectionState?
                mutableState.update(
                    null,
                    SelectionState.copyWith(
                        value,
                        null,
                        null,
                        null,
                        null,
                        null,
                        ItemState(
                            request,
                            loadedItem,
                            itemData,
                            dataFailure,
                            itemExtras,
                            null,
                            itemDetails,
                            related,
                            relatedFailure,
                            1088,
                        ),
                        0L,
                        95,
                    ),
                )
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Errors from the item, extras or details calls are also dropped if a newer request
            // has started.
            if (version == vm.requestId) {
                val current = (stateHolder.source.value as SelectionState).item
                val value = stateHolder.source.value as SelectionState?
                val updated: ItemState
                // Without forceRefresh and with the same key already shown, the current ItemState
                // is copied with the mapped error; otherwise a new ItemState holds only the
                // request and that error.
                if (!forceRefresh && current?.key == request) {
                    updated = ItemState.copyWith(
                        current,
                        null,
                        null,
                        null,
                        ErrorMapper.map(e),
                        null,
                        null,
                        null,
                        false,
                        1983,
                    )
                } else {
                    val error = ErrorMapper.map(e)
                    updated = ItemState(request, null, null, null, null, error, null, null, null, 1950)
                }
                mutableState.update(null, SelectionState.copyWith(value, null, null, null, null, null, updated, 0L, 95))
            }
        }
        // Returns Unit whether the load was published, dropped as stale or turned into an error
        // state.
        return Unit
    }
}
