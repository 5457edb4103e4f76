/*
 * Runs one of several suspend bodies as a hand-built state machine, with the body chosen by the
 * fixed variant and the resume point kept in label. g casts the scope and completion, asks p for a
 * fresh SyncTask that keeps the same variant and captured values and is bound to the new
 * completion, and then starts it through r. Across suspensions a body keeps its progress only in
 * label and, for some variants, in first. Before each suspending call a body sets label, so that
 * the next r(result) goes back to the right step. It then passes that result through
 * throwOnFailure before using it. Most bodies end by writing reset state to view-model flows on
 * both the normal and the throwing path.
 */
package unnamed

import app.norbevik.R
import app.norbevik.data.NativeLibrary
import org.json.JSONArray
import org.json.JSONObject
import java.util.concurrent.CancellationException

/**
 * Suspend block started in a coroutine scope. [variant] selects which body runs and
 * [label] is the resume point of that body's state machine.
 */
class SyncTask : SteppedSuspendLambda, Function2Ref<Any?, Any?, Any?> {
    /**
     * Each body rejects label values it does not list: it calls ThrowingGuard.throwIllegalState and returns null.
     */
    @JvmField
    var label: Byte = 0

    /**
     * Set once in a constructor and never changed, so a task resumed by r always runs the same
     * body that started it. p also reads it to pick the casts for a copy.
     */
    @JvmField
    val variant: Byte

    /**
     * Mutable, unlike second. Variant 9 keeps the coroutine scope here across its receive and
     * handle suspensions. Variant 5 overwrites it with the computed value before its label 2
     * yield, or with the caught exception before its label 3 yield. The other variants only read
     * the first captured argument from it.
     */
    @JvmField
    var first: Any?

    @JvmField
    val second: Any?

    constructor(first: Any?, second: Any?, completion: FrameContinuation?, variant: Byte) : super(2, completion) {
        // The arity 2 passed to super and the completion are shared by both constructors; only the
        // captured fields differ.
        this.variant = variant
        this.first = first
        this.second = second
    }

    /**
     * Used for variants 5 and 9, which capture a single value. first starts null; p fills it with
     * the scope afterwards for variant 9, and variant 5 writes it only after its block runs.
     */
    constructor(second: Any?, completion: FrameContinuation?, variant: Byte) : super(2, completion) {
        this.variant = variant
        this.first = null
        this.second = second
    }

    /**
     * Acts on the first non-null request in the form, checked in the order newItem, removal,
     * datesTarget, progress. The label it suspends at, 1 to 6, records which repository call is
     * pending, so a resume knows which library follow-up to run. For example, with newItem null
     * and removal set, label becomes 2 and deleteItem is sent; after it succeeds the library is
     * closed and reloaded, and the shared feed, history and listing refreshes follow.
     */
    private fun submitEdit(result: Any?): Any? {
        val form = first as EditForm
        val model = second as DetailsViewModel
        // Read before any label assignment below, so on a resume it holds the label saved when the
        // body suspended, and it becomes reached.
        val step = label.toInt()
        val unit = UnitRef.a
        when (step) {
            // A fresh start checks its result here, outside the try. A resume instead checks at
            // the else branch inside the try, so a failed repository call is caught and turned
            // into an error code on the form instead of escaping.
            0 -> RuntimeShortcuts.throwOnFailure(result)
            in 1..6 -> {}
            else -> {
                ThrowingGuard.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        try {
            try {
                // Resume point reached after the repository call; 0 means nothing was sent.
                var reached = step
                // On a resume this is the repository result handed to r. Branch 1 needs it as the
                // created ItemKey; the other branches never read it.
                var resumed: Any? = result
                if (step == 0) {
                    val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                    val newItem = form.newItem
                    if (newItem != null) {
                        val repository = model.repository
                        // Label is set before the call, so if createItem suspends, the later
                        // r(result) reaches this body with step 1 and goes straight to the label 1
                        // follow-up.
                        label = 1
                        resumed = repository.createItem(newItem, this)
                        // Returning the marker leaves label at 1; the ItemKey then arrives later
                        // as result instead of through this assignment.
                        if (resumed === suspended) return suspended
                        reached = 1
                    } else {
                        val removal = form.removal
                        if (removal != null) {
                            val repository = model.repository
                            val itemId = removal.id
                            val itemType = removal.type
                            label = 2
                            // Descriptor of the native deleteItem call handed to invokeNative. The
                            // mapped result is not kept, because branch 2 only needs the call to
                            // complete without throwing.
                            val deleteItem = NativeBridgeRef(
                                1, NativeLibrary.INSTANCE, NativeLibrary::class.java, "deleteItem",
                                "deleteItem(Ljava/lang/String;)Ljava/lang/String;", 0, 22
                            )
                            // The request body is the JSON item key built from the removal's id
                            // and type.
                            val body = LibraryBridge.itemKey(itemId, itemType)
                            if (repository.invokeNative(deleteItem, body, BridgeResultMapper(16), this) === suspended) {
                                return suspended
                            }
                            reached = 2
                        } else {
                            val datesTarget = form.datesTarget
                            if (datesTarget != null) {
                                val repository = model.repository
                                val key = ItemKey(datesTarget.id, datesTarget.type)
                                // Each date goes through parseOptionalLong, so a blank field
                                // becomes null. A field such as "0" or "abc" throws
                                // BridgeException(INVALID_REQUEST) while label is still 0, so no
                                // request is sent, and the catch below stores that code on the
                                // form.
                                val dates = ItemDates(
                                    parseOptionalLong(form.firstDate),
                                    parseOptionalLong(form.secondDate),
                                    parseOptionalLong(form.thirdDate),
                                    parseOptionalLong(form.fourthDate)
                                )
                                // Set only after every date has parsed, so a parse failure never
                                // leaves label at 3.
                                label = 3
                                if (repository.updateDates(key, dates, this) === suspended) return suspended
                                reached = 3
                            } else {
                                val progress = form.progress
                                if (progress == null) {
                                    // No request field was set. reached 0 skips every library
                                    // follow-up, but the form is still cleared and feed, history
                                    // and listing still reload.
                                    reached = 0
                                } else {
                                    // When clear is true, episode fields are neither parsed nor
                                    // read; clearProgress gets only the item id and provider, at
                                    // label 4.
                                    val clear = progress.clear
                                    val provider = progress.provider
                                    val item = progress.item
                                    if (!clear) {
                                        // parseLong throws NumberFormatException for non-numeric
                                        // text such as "" or "3a". That is not a BridgeException,
                                        // so the catch stores ErrorCode.READ_FAILED on the form.
                                        val episodeStart = java.lang.Long.parseLong(progress.episodeStart)
                                        val episodeEnd = java.lang.Long.parseLong(progress.episodeEnd)
                                        val ordinal = provider.ordinal
                                        // Ordinal 0 sends a tmdb body at label 5 and ordinal 1
                                        // sends a mal body at label 6. Any other provider throws
                                        // NoWhenBranchMatchedException() before a request is made.
                                        if (ordinal != 0) {
                                            if (ordinal != 1) {
                                                throw NoWhenBranchMatchedException()
                                            }
                                            val repository = model.repository
                                            val itemId = item.id
                                            // The mal body carries the parsed anime id. A value
                                            // such as "12" becomes 12L, while blank text throws
                                            // before label 6 is set.
                                            val animeId = java.lang.Long.parseLong(progress.animeId)
                                            label = 6
                                            // The mal body sends the parsed anime id and episode
                                            // range with the provider set to "mal".
                                            val body = JSONObject()
                                                .put("provider", "mal")
                                                .put("anime_id", animeId)
                                                .put("episode_start", episodeStart)
                                                .put("episode_end", episodeEnd)
                                            if (repository.updateProgress(itemId, body, this) === suspended) {
                                                return suspended
                                            }
                                            reached = 6
                                        } else {
                                            val repository = model.repository
                                            val itemId = item.id
                                            // The three tmdb ids must be present. If any is null,
                                            // !! throws NullPointerException, which the catch maps
                                            // to ErrorCode.READ_FAILED with no request sent.
                                            val showId: Long = progress.showId!!
                                            val seasonId: Long = progress.seasonId!!
                                            val seasonNumber: Long = progress.seasonNumber!!
                                            label = 5
                                            // The tmdb body sends show, season id, season number
                                            // and episode range with the provider set to "tmdb".
                                            val body = JSONObject()
                                                .put("provider", "tmdb")
                                                .put("show_id", showId)
                                                .put("season_id", seasonId)
                                                .put("season_number", seasonNumber)
                                                .put("episode_start", episodeStart)
                                                .put("episode_end", episodeEnd)
                                            if (repository.updateProgress(itemId, body, this) === suspended) {
                                                return suspended
                                            }
                                            reached = 5
                                        }
                                    } else {
                                        val repository = model.repository
                                        val itemId = item.id
                                        label = 4
                                        if (repository.clearProgress(itemId, provider, this) === suspended) {
                                            return suspended
                                        }
                                        reached = 4
                                    }
                                }
                            }
                        }
                    }
                } else {
                    // Resume path: reached already equals the saved label, so only the failure
                    // check is needed before the follow-up.
                    RuntimeShortcuts.throwOnFailure(result)
                }
                // The follow-up depends on which request finished. 1 refreshes the library and
                // opens the new item; 2 closes and reloads the library; 3 to 6 only refresh it; 0
                // runs none of these.
                when (reached) {
                    1 -> {
                        // Holds either the direct return of createItem or, after a suspension, the
                        // resumed result. Both are the key of the created item, and its id and
                        // type are passed to open.
                        val key = resumed as ItemKey
                        model.library.refresh()
                        model.library.open(key.id, key.type)
                    }
                    2 -> {
                        model.library.close()
                        model.library.reload()
                    }
                    3, 4, 5, 6 -> model.library.refresh()
                }
                // Reached only after a successful request or none: the edit form is emptied with
                // i(null), then feed, history and listing reload, the listing keeping its current
                // selection.
                model.editForm.i(null)
                model.feed.reload()
                model.history.refresh()
                val listing = model.listing
                ListingViewModel.reload(listing, (listing.state.getValue() as ListingState).selection, true, 4)
            } catch (error: CancellationException) {
                // Cancellation is rethrown instead of being shown as a form error. It still passes
                // through the outer catch, which resets the details state.
                throw error
            } catch (error: Exception) {
                val editForm = model.editForm
                val failure = error as? BridgeException
                // The form is copied with an error code: the code from a BridgeException, or
                // ErrorCode.READ_FAILED for any other exception.
                val updated = EditForm.copy(
                    form, null, null, null, null, null, null,
                    if (failure != null) failure.code else ErrorCode.READ_FAILED, 511
                )
                editForm.j(null, updated)
            }
        } catch (error: Throwable) {
            val uiState = model.uiState
            val updated = DetailsUiState.copy(
                model.uiStateFlow.d.getValue() as DetailsUiState, null, null, false, null, null, null, null, 123
            )
            uiState.j(null, updated)
            throw error
        }
        // Normal-exit twin of the reset in the outer catch. It also runs after an exception was
        // turned into a form error above.
        val uiState = model.uiState
        val updated = DetailsUiState.copy(
            model.uiStateFlow.d.getValue() as DetailsUiState, null, null, false, null, null, null, null, 123
        )
        uiState.j(null, updated)
        return unit
    }

    /**
     * Loops receiving events from the channel node.g and passing each one to node.d along with two
     * values from node.c.A. Label 1 means a receive is pending and label 2 means node.d is
     * pending. The loop ends once the scope reports inactive, and node.h is cleared whether the
     * loop ends normally or by throwing.
     */
    private fun handleEvents(result: Any?): Any? {
        val node = second as EventChannelNode
        val step = label.toInt()
        val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        val scope: CoroutineScopeRef
        when (step) {
            0 -> {
                RuntimeShortcuts.throwOnFailure(result)
                scope = first as CoroutineScopeRef
            }
            // On a resume the scope is read back from first, which is why it is stored there
            // before each suspension below.
            1, 2 -> scope = first as CoroutineScopeRef
            else -> {
                ThrowingGuard.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // After a label 1 resume this holds the received event, which the first pass of the loop
        // handles.
        var next: Any? = result
        try {
            // A fresh start already checked its result above. A resume checks here, inside the
            // try, so a failed receive or handler still clears node.h.
            if (step != 0) RuntimeShortcuts.throwOnFailure(result)
            // After label 1 a received event is waiting to be handled.
            var handle = step == 1
            while (true) {
                if (handle) {
                    // The event comes from either the resume result or a receive that returned
                    // without suspending.
                    val event = next as NodeChannelEvent
                    val largePx = node.c.A(6.0f)
                    val smallPx = node.c.A(1.0f)
                    val target = node.a
                    // Re-saved before each suspension, because first is the only place the scope
                    // survives a resume.
                    first = scope
                    label = 2
                    if (node.d(target, event, largePx, smallPx, this) === suspended) return suspended
                }
                // Activity is checked after each handled event and before each new receive, so a
                // cancelled scope stops the loop without waiting on the channel.
                if (!MaterialShortcuts.isActive(scope.h())) break
                val channel = node.g
                first = scope
                label = 1
                next = channel.v(this)
                if (next === suspended) return suspended
                // The next pass handles the value just received.
                handle = true
            }
        } catch (error: Throwable) {
            // node.h is cleared on the throwing path as well as on normal exit below.
            node.h = null
            throw error
        }
        node.h = null
        return UnitRef.a
    }

    /**
     * Sends one list request chosen by the action ordinal. Ordinal 0 reorders using the ids of
     * orderedItems in their current order. Ordinals 1 and 2 change membership, removing when the
     * action is ListAction.REMOVE. Ordinal 3 moves item.id with true, and ordinal 4 moves
     * item.linkedId with false. On success the form is cleared and a refresh is requested; on
     * failure the error code is written to the form. Either way busy is set to false.
     */
    private fun applyListEdit(result: Any?): Any? {
        val form = first as ListEditForm
        val action = form.action
        val item = form.item
        val list = form.list
        val model = second as ListEditViewModel
        // The saved label is read once; any value from 1 to 4 means a request was sent and only
        // its result remains to check.
        val step = label.toInt()
        val unit = UnitRef.a
        when (step) {
            0 -> RuntimeShortcuts.throwOnFailure(result)
            1, 2, 3, 4 -> {}
            else -> {
                ThrowingGuard.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        try {
            try {
                if (step == 0) {
                    val ordinal = action.ordinal
                    val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                    when (ordinal) {
                        0 -> {
                            val repository = model.repository
                            val listId = list.id
                            val listType = list.type
                            val ordered = form.orderedItems
                            // The list is sized from the collection up front, and the loop keeps
                            // its order. For example, items with ids "a" then "b" give the ids
                            // array ["a","b"].
                            val ids = ArrayList<String>(CollectionSizes.sizeOrDefault(ordered))
                            @Suppress("UNCHECKED_CAST")
                            for (entry in ordered as Iterable<CatalogItem>) {
                                ids.add(entry.id)
                            }
                            label = 1
                            val reorderItems = NativeBridgeCall(
                                1, NativeLibrary.INSTANCE, NativeLibrary::class.java, "reorderItems",
                                "reorderItems(Ljava/lang/String;)Ljava/lang/String;", 0, 7
                            )
                            // The body is the list's item key with the ordered "ids" array added.
                            val body = LibraryBridge.itemKey(listId, listType).put("ids", JSONArray(ids))
                            if (repository.invokeNative(reorderItems, body, BridgeResultMapper(27), this) === suspended) {
                                return suspended
                            }
                        }
                        1, 2 -> {
                            val repository = model.repository
                            val listId = list.id
                            // A null item throws NullPointerException here. For ordinals 1 to 4
                            // that becomes ErrorCode.READ_FAILED on the form, with no request
                            // sent.
                            val target = item!!
                            val remove = action == ListAction.REMOVE
                            label = 2
                            if (repository.updateMembership(listId, target, remove, this) === suspended) {
                                return suspended
                            }
                        }
                        3 -> {
                            val repository = model.repository
                            val listId = list.id
                            val targetId = item!!.id
                            label = 3
                            if (repository.moveItem(listId, targetId, true, this) === suspended) return suspended
                        }
                        4 -> {
                            val repository = model.repository
                            val listId = list.id
                            // Both item and its linkedId must be non-null; either null is handled
                            // the same way as a missing item.
                            val linkedId = item!!.linkedId!!
                            label = 4
                            if (repository.moveItem(listId, linkedId, false, this) === suspended) return suspended
                        }
                        else -> throw NoWhenBranchMatchedException()
                    }
                } else {
                    // All four request labels resume here. Their results are only checked for
                    // failure, because the success path is the same for each.
                    RuntimeShortcuts.throwOnFailure(result)
                }
                // Runs after any successful request: the form flow is emptied with i(null) and the
                // refresher is asked to reload.
                model.form.i(null)
                model.refresher.request()
            } catch (error: CancellationException) {
                throw error
            } catch (error: Exception) {
                val editForm = model.form
                val failure = error as? BridgeException
                // The form is copied with the BridgeException code, or ErrorCode.READ_FAILED for
                // any other exception.
                editForm.j(
                    null,
                    ListEditForm.copy(
                        form, null, null, null, null, null, false,
                        if (failure != null) failure.code else ErrorCode.READ_FAILED, 511
                    )
                )
            }
        } catch (error: Throwable) {
            // busy is set to false both here and after normal completion, so any exit clears it.
            model.busy.h(false)
            throw error
        }
        model.busy.h(false)
        return unit
    }

    /**
     * Builds a fresh task through p and starts it with r(unit). For variant 2, whatever r returns
     * is dropped and COROUTINE_SUSPENDED is returned. Every other variant returns r's result
     * directly.
     */
    override fun g(scope: Any?, completion: Any?): Any? {
        val unit = UnitRef.a
        val coroutineScope = scope as CoroutineScopeRef?
        @Suppress("UNCHECKED_CAST")
        val continuation = completion as FrameContinuation
        if (variant.toInt() == 2) {
            (p(continuation, coroutineScope) as SyncTask).r(unit)
            return kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        }
        return (p(continuation, coroutineScope) as SyncTask).r(unit)
    }

    /**
     * Copies the task for a new completion. It keeps the variant and recasts first and second to
     * the types that variant's body reads, and the new task's label starts at 0. Only variant 9
     * uses value, placing it in first as the scope. Any variant above 10 is rebuilt as variant 11.
     */
    override fun p(completion: FrameContinuation, value: Any?): FrameContinuation {
        val captured = second
        return when (variant.toInt()) {
            0 -> SyncTask(first as DraggableNodeBase?, captured as PackedVelocity?, completion, 0)
            1 -> SyncTask(first as e8?, captured as jq0?, completion, 1)
            2 -> SyncTask(first as JoinableJob?, captured as CursorAnimationState?, completion, 2)
            3 -> SyncTask(first as ListingViewModel?, captured as ListingRequest?, completion, 3)
            4 -> SyncTask(first as ListingViewModel?, captured as String?, completion, 4)
            5 -> SyncTask(captured as Function0Ref?, completion, 5)
            6 -> SyncTask(first as EditForm?, captured as DetailsViewModel?, completion, 6)
            7 -> SyncTask(first as StatusForm?, captured as DetailsViewModel?, completion, 7)
            8 -> SyncTask(first as DetailsViewModel?, captured as EpisodeAction?, completion, 8)
            9 -> {
                // Variant 9 captured only the node, so the scope is written into the new task's
                // first after construction.
                val task = SyncTask(captured as EventChannelNode?, completion, 9)
                task.first = value
                task
            }
            10 -> SyncTask(first as ListEditForm?, captured as ListEditViewModel?, completion, 10)
            else -> SyncTask(first as JoinableJob?, captured as cs1?, completion, 11)
        }
    }

    /**
     * The body is chosen by variant. Each body returns unit when done, COROUTINE_SUSPENDED while
     * waiting, and null after ThrowingGuard.throwIllegalState for a label it does not expect.
     */
    override fun r(result: Any?): Any? {
        val unit: Any = UnitRef.a
        val suspended: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        when (variant.toInt()) {
            // Variant 0 stops a drag. The velocity is multiplied by -1 or 1 depending on
            // reverseDirection, and then only the component along the node's orientation is passed
            // to onDragStopped. Vertical reads VelocityMath.y; any other orientation reads
            // VelocityMath.x.
            0 -> {
                val node = first as DraggableNodeBase
                val step = label.toInt()
                if (step != 0) {
                    // Only label 1 is set in this body. Label 2 is also accepted and ends the same
                    // way once the result has been checked.
                    if (step != 1 && step != 2) {
                        ThrowingGuard.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    RuntimeShortcuts.throwOnFailure(result)
                    return unit
                }
                RuntimeShortcuts.throwOnFailure(result)
                val velocity = (second as PackedVelocity).value
                // When reverseDirection() is true the factor is -1 instead of 1 before it is combined with the
                // velocity.
                val scaled = VelocityMath.times(if (node.reverseDirection()) -1.0f else 1.0f, velocity)
                // For example, with orientation Vertical the y component of the scaled velocity is
                // used, and the x component is ignored.
                val amount = if (node.orientation == ScrollOrientation.Vertical) VelocityMath.y(scaled) else VelocityMath.x(scaled)
                label = 1
                // Whether onDragStopped finishes at once or resumes later at label 1, the body
                // ends with unit.
                if (node.onDragStopped(amount, this) === suspended) return suspended
                return unit
            }
            1 -> {
                // Variant 1 first waits at label 1 on the call built from RulersBlock(13). Then,
                // if (first as e8).i() gives a flow, it collects that flow at label 2. A null flow
                // ends the body with unit.
                when (label.toInt()) {
                    0 -> {
                        RuntimeShortcuts.throwOnFailure(result)
                        val block = RulersBlock(13)
                        label = 1
                        val context = e
                        if (sr.x(context).a(gh0(block, 1), this) === suspended) return suspended
                    }
                    1 -> RuntimeShortcuts.throwOnFailure(result)
                    2 -> {
                        RuntimeShortcuts.throwOnFailure(result)
                        // Resuming at label 2 means the collection returned. That ends in
                        // throwNothingValue, and null is returned after it.
                        ThrowingGuard.throwNothingValue()
                        return null
                    }
                    else -> {
                        ThrowingGuard.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // The elvis return ends the body without collecting when no flow is available.
                val flow = (first as e8).i() ?: return unit
                val collector = a8(second as jq0, 0)
                label = 2
                // Collecting never completes normally, so this body always stays suspended here.
                StateFlowSource.collectInto(flow as StateFlowSource<*>, collector, this)
                return suspended
            }
            2 -> {
                // Variant 2 blinks a cursor. Any previous job is cancelled and joined first. Then
                // cursorAlpha is set to 1.0 and, when animate is true, alternates with 0.0 every
                // 500 ms. For example, it is 1.0 at 0 ms, 0.0 at 500 ms, 1.0 at 1000 ms, and so
                // on.
                val cursor = second as CursorAnimationState
                val entry: Int
                when (label.toInt()) {
                    0 -> {
                        RuntimeShortcuts.throwOnFailure(result)
                        val job = first as JoinableJob?
                        if (job != null) {
                            label = 1
                            job.cancel(null)
                            // The join resumes at label 1, which enters the blink at the same
                            // point as a fresh start.
                            if (job.join(this) === suspended) return suspended
                        }
                        // entry is the step to continue from: 0 starts showing, 2 was waiting for
                        // cancellation, 3 follows a delay while shown, and 4 follows a delay while
                        // hidden.
                        entry = 0
                    }
                    1 -> {
                        RuntimeShortcuts.throwOnFailure(result)
                        entry = 0
                    }
                    2 -> entry = 2
                    3 -> entry = 3
                    4 -> entry = 4
                    else -> {
                        ThrowingGuard.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                try {
                    when (entry) {
                        0 -> {
                            // The cursor is shown at once, before any delay, after the previous
                            // job has been joined.
                            cursor.cursorAlpha.setValue(1.0f)
                            // If cursor.animate is false, the value stays at 1.0 and the body waits at
                            // label 2 with no timeout. A resume there throws NoWhenBranchMatchedException().
                            if (!cursor.animate) {
                                label = 2
                                UiRuntimeShortcuts.awaitCancellation(this)
                                return suspended
                            }
                            label = 3
                            if (UiRuntimeShortcuts.delay(500L, this) === suspended) return suspended
                        }
                        2 -> {
                            RuntimeShortcuts.throwOnFailure(result)
                            throw NoWhenBranchMatchedException()
                        }
                        // A delay that ended while the cursor was shown falls into the loop, which
                        // hides it next.
                        3 -> RuntimeShortcuts.throwOnFailure(result)
                        4 -> {
                            RuntimeShortcuts.throwOnFailure(result)
                            // A delay that ended while the cursor was hidden shows it again. The
                            // body then waits at label 3, so the next resume hides it.
                            cursor.cursorAlpha.setValue(1.0f)
                            label = 3
                            if (UiRuntimeShortcuts.delay(500L, this) === suspended) return suspended
                        }
                    }
                    // Toggle between hidden and shown every 500 ms.
                    do {
                        cursor.cursorAlpha.setValue(0.0f)
                        // Label 4 marks a delay taken while hidden, so the resume goes to the
                        // entry 4 branch that shows the cursor again.
                        label = 4
                        if (UiRuntimeShortcuts.delay(500L, this) === suspended) return suspended
                        cursor.cursorAlpha.setValue(1.0f)
                        label = 3
                    } while (UiRuntimeShortcuts.delay(500L, this) !== suspended)
                    return suspended
                } catch (error: Throwable) {
                    // Any exit, cancellation included, leaves cursor.cursorAlpha at 0.0.
                    cursor.cursorAlpha.setValue(0.0f)
                    throw error
                }
            }
            3 -> {
                // Variant 3 runs model.runLoad with a ListingTask built from the captured request.
                // An Exception is passed to onLoadFailed at label 2. Every exit writes the listing
                // state copy and sets loading to false.
                val model = first as ListingViewModel
                val loading = model.loading
                val state = model.state
                val step = label.toInt()
                when (step) {
                    0 -> RuntimeShortcuts.throwOnFailure(result)
                    1, 2 -> {}
                    else -> {
                        ThrowingGuard.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                try {
                    // Label 2 means onLoadFailed already ran, so only its result is checked and
                    // runLoad is not repeated.
                    if (step == 2) {
                        RuntimeShortcuts.throwOnFailure(result)
                    } else {
                        try {
                            if (step == 0) {
                                val task = ListingTask(model, second as ListingRequest, null, 4)
                                label = 1
                                if (model.runLoad(task, this) === suspended) return suspended
                            } else {
                                RuntimeShortcuts.throwOnFailure(result)
                            }
                        } catch (error: CancellationException) {
                            // Cancellation skips onLoadFailed and reaches the outer catch, which
                            // still resets state and loading.
                            throw error
                        } catch (error: Exception) {
                            // Set before onLoadFailed, so its resume goes to the label 2 path
                            // instead of the runLoad result path.
                            label = 2
                            if (model.onLoadFailed(error, this) === suspended) return suspended
                        }
                    }
                } catch (error: Throwable) {
                    // Same reset as the normal exit below, so state and loading are restored on
                    // every exit, followed by the rethrow.
                    state.j(
                        null,
                        ListingState.copy(
                            state.getValue() as ListingState, null, null, null, false, null, null, null, false, null,
                            null, null, null, null, false, false, null, 65407
                        )
                    )
                    loading.set(false)
                    throw error
                }
                state.j(
                    null,
                    ListingState.copy(
                        state.getValue() as ListingState, null, null, null, false, null, null, null, false, null, null,
                        null, null, null, false, false, null, 65407
                    )
                )
                loading.set(false)
                return unit
            }
            4 -> {
                // Variant 4 loads details for the captured key through
                // ScopeShortcuts.coroutineScope with DetailsQuery(key, 1). The result's summary
                // and the details object are written into the listing state. An Exception goes to
                // onDetailsFailed with the same key at label 2. On every exit the state copy is
                // written and loading is set to false.
                val key = second as String
                val model = first as ListingViewModel
                val loading = model.loading
                val state = model.state
                val step = label.toInt()
                when (step) {
                    0 -> RuntimeShortcuts.throwOnFailure(result)
                    1, 2 -> {}
                    else -> {
                        ThrowingGuard.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                try {
                    if (step == 2) {
                        RuntimeShortcuts.throwOnFailure(result)
                    } else {
                        try {
                            val loaded: Any?
                            if (step == 0) {
                                val query = DetailsQuery(key, 1)
                                label = 1
                                loaded = ScopeShortcuts.coroutineScope(query, this)
                                if (loaded === suspended) return suspended
                            } else {
                                RuntimeShortcuts.throwOnFailure(result)
                                // After a label 1 resume, the loaded details arrive as result
                                // instead of as the direct return value.
                                loaded = result
                            }
                            // The cast assumes the query produced ListingDetails. A different type
                            // throws ClassCastException, which the catch below sends to
                            // onDetailsFailed.
                            val details = loaded as ListingDetails
                            state.j(
                                null,
                                ListingState.copy(
                                    state.getValue() as ListingState, details.summary, details, null, false, null,
                                    null, null, false, null, null, null, null, null, false, false, null, 65020
                                )
                            )
                        } catch (error: CancellationException) {
                            throw error
                        } catch (error: Exception) {
                            // Set before calling onDetailsFailed, so its resume only checks its
                            // result and does not reread details.
                            label = 2
                            if (model.onDetailsFailed(key, error, this) === suspended) return suspended
                        }
                    }
                } catch (error: Throwable) {
                    // Reset shared with the normal exit below, then rethrown.
                    state.j(
                        null,
                        ListingState.copy(
                            state.getValue() as ListingState, null, null, null, false, null, null, null, false, null,
                            null, null, null, null, false, false, null, 65407
                        )
                    )
                    loading.set(false)
                    throw error
                }
                state.j(
                    null,
                    ListingState.copy(
                        state.getValue() as ListingState, null, null, null, false, null, null, null, false, null, null,
                        null, null, null, false, false, null, 65407
                    )
                )
                loading.set(false)
                return unit
            }
            5 -> {
                // Variant 5 calls the captured Function0Ref.a() after a yield, stores its value or
                // exception in first, and yields again. A label 2 resume returns the stored value,
                // and a label 3 resume rethrows the stored exception.
                val step = label.toInt()
                when (step) {
                    0 -> {
                        RuntimeShortcuts.throwOnFailure(result)
                        label = 1
                        CoroutineYield.yieldNow(this)
                        if (unit === suspended) return suspended
                    }
                    1 -> RuntimeShortcuts.throwOnFailure(result)
                    2 -> {}
                    3 -> {
                        // The exception saved before the label 3 yield is read back from first and
                        // rethrown after the result check.
                        val failure = first as Exception
                        RuntimeShortcuts.throwOnFailure(result)
                        throw failure
                    }
                    else -> {
                        ThrowingGuard.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                try {
                    if (step == 2) {
                        // The value saved in first before the label 2 yield is what the body
                        // returns.
                        val value = first
                        RuntimeShortcuts.throwOnFailure(result)
                        return value
                    }
                    val value = (second as Function0Ref).a()
                    // Stored so the value survives the second yield.
                    first = value
                    label = 2
                    CoroutineYield.yieldNow(this)
                    if (unit === suspended) return suspended
                    return value
                } catch (error: Exception) {
                    // Stored so a label 3 resume can rethrow the same exception.
                    first = error
                    label = 3
                    CoroutineYield.yieldNow(this)
                    if (unit !== suspended) throw error
                    return suspended
                }
            }
            6 -> return submitEdit(result)
            // Variant 7 saves a watch status. With form.item set, it sends one status for that
            // item with the form's timestamp at label 1; otherwise it sends form.items through
            // setStatuses at label 2. On success it clears the status form, posts the
            // history_updated message and reloads feed, history, library and listing. On failure
            // it writes the error code to the status form, and on every exit it resets
            // DetailsUiState.
            7 -> {
                val form = first as StatusForm
                val item = form.item
                val model = second as DetailsViewModel
                val statusForm = model.statusForm
                val repository = model.repository
                val uiStateFlow = model.uiStateFlow
                val uiState = model.uiState
                val step = label.toInt()
                when (step) {
                    0 -> RuntimeShortcuts.throwOnFailure(result)
                    1, 2 -> {}
                    else -> {
                        ThrowingGuard.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                try {
                    try {
                        if (step == 0) {
                            if (item != null) {
                                val timestamp = try {
                                    // Any Exception from StatusForm.timestamp becomes
                                    // BridgeException(INVALID_REQUEST), so the catch below stores
                                    // that code instead of ErrorCode.READ_FAILED.
                                    StatusForm.timestamp(form)
                                } catch (error: Exception) {
                                    throw BridgeException(ErrorCode.INVALID_REQUEST)
                                }
                                val key = ItemKey(item.id, item.type)
                                val status = form.status
                                label = 1
                                val updated = repository.setStatus(key, status, timestamp, this)
                                if (updated === suspended) return suspended
                                (updated as Number).toInt()
                            } else {
                                val items = form.items
                                label = 2
                                val updated = repository.setStatuses(items, this)
                                if (updated === suspended) return suspended
                                (updated as Number).toInt()
                            }
                        } else {
                            // Both request labels resume here. The returned count is read as a
                            // Number and then goes unused.
                            RuntimeShortcuts.throwOnFailure(result)
                            (result as Number).toInt()
                        }
                        statusForm.i(null)
                        // The message comes from the app's history_updated string and is written
                        // alongside the other fields this copy sets.
                        val updatedState = DetailsUiState.copy(
                            uiStateFlow.d.getValue() as DetailsUiState, null, null, false,
                            model.context.getString(R.string.history_updated), null, null, null, 119
                        )
                        uiState.j(null, updatedState)
                        model.feed.reload()
                        model.history.refresh()
                        model.library.invalidate()
                        val listing = model.listing
                        ListingViewModel.reload(listing, (listing.state.getValue() as ListingState).selection, true, 4)
                    } catch (error: CancellationException) {
                        throw error
                    } catch (error: Exception) {
                        val failure = error as? BridgeException
                        // The status form is copied with the BridgeException code, or
                        // ErrorCode.READ_FAILED for any other exception.
                        val updated = StatusForm.copy(
                            form, null, false, if (failure != null) failure.code else ErrorCode.READ_FAILED, 127
                        )
                        statusForm.j(null, updated)
                    }
                } catch (error: Throwable) {
                    // Same reset as after normal completion, applied before rethrowing.
                    val resetState = DetailsUiState.copy(
                        uiStateFlow.d.getValue() as DetailsUiState, null, null, false, null, null, null, null, 123
                    )
                    uiState.j(null, resetState)
                    throw error
                }
                val resetState = DetailsUiState.copy(
                    uiStateFlow.d.getValue() as DetailsUiState, null, null, false, null, null, null, null, 123
                )
                uiState.j(null, resetState)
                return unit
            }
            8 -> {
                // Variant 8 marks an episode watched. It first saves WatchStatus.WATCHED for the
                // episode key, timestamped with the current epoch milliseconds. It then posts the
                // history_updated message, refreshes the show's history entry at label 2, and
                // reloads history, feed, library and listing. Exceptions go to model.showError,
                // and every exit removes show.id from pendingIds.
                val action = second as EpisodeAction
                val show = action.show
                val model = first as DetailsViewModel
                val step = label.toInt()
                when (step) {
                    0 -> RuntimeShortcuts.throwOnFailure(result)
                    1, 2 -> {}
                    else -> {
                        ThrowingGuard.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                try {
                    try {
                        // Label 2 means the history refresh already ran. It skips both the status
                        // save and the message, going straight to the wider reloads.
                        if (step != 2) {
                            if (step == 0) {
                                val repository = model.repository
                                val key = ItemKey(action.episode.id, ItemType.EPISODE)
                                val status = WatchStatus.WATCHED
                                val watchedAt: Long = System.currentTimeMillis()
                                label = 1
                                if (repository.setStatus(key, status, watchedAt, this) === suspended) return suspended
                            } else {
                                RuntimeShortcuts.throwOnFailure(result)
                            }
                            val uiState = model.uiState
                            // Retries until uiState.h(value, updated) returns true, reading the
                            // value again on each pass. This way a concurrent change to uiState is
                            // not overwritten by a copy made from an older value.
                            while (true) {
                                val value = uiState.getValue()
                                val updated = DetailsUiState.copy(
                                    value as DetailsUiState, null, null, false,
                                    model.context.getString(R.string.history_updated), null, null, null, 119
                                )
                                if (uiState.h(value, updated)) break
                            }
                            val history = model.history
                            val showId = show.id
                            // Set before refreshItem, so its resume enters the branch that only
                            // checks the result.
                            label = 2
                            if (history.refreshItem(showId, this) === suspended) return suspended
                        } else {
                            RuntimeShortcuts.throwOnFailure(result)
                        }
                        model.history.refreshAll()
                        model.feed.reload()
                        model.library.invalidate()
                        val listing = model.listing
                        // The listing reloads here with false as the third argument, while variant
                        // 7 and submitEdit pass true.
                        ListingViewModel.reload(listing, (listing.state.getValue() as ListingState).selection, false, 4)
                    } catch (error: CancellationException) {
                        throw error
                    } catch (error: Exception) {
                        // Errors other than cancellation are shown through the view model instead
                        // of escaping, so the pendingIds cleanup below still runs.
                        model.showError(error)
                    }
                } catch (error: Throwable) {
                    // On the throwing path show.id is also removed from pendingIds before
                    // rethrowing. For example, {7, 9} with show.id 7 becomes {9}.
                    val uiState = model.uiState
                    while (true) {
                        val value = uiState.getValue()
                        val current = value as DetailsUiState
                        val updated = DetailsUiState.copy(
                            current, null, null, false, null, null, current.pendingIds.minus(show.id), null, 95
                        )
                        if (uiState.h(value, updated)) break
                    }
                    throw error
                }
                // The same compare-and-retry removal runs on normal exit, so the show never stays
                // pending after this body ends.
                val uiState = model.uiState
                while (true) {
                    val value = uiState.getValue()
                    val current = value as DetailsUiState
                    val updated = DetailsUiState.copy(
                        current, null, null, false, null, null, current.pendingIds.minus(show.id), null, 95
                    )
                    if (uiState.h(value, updated)) break
                }
                return unit
            }
            9 -> return handleEvents(result)
            10 -> return applyListEdit(result)
            else -> {
                // The fallback variant waits for the captured job at label 1, then waits on
                // target.e at label 2. A resume at label 2 ends with unit.
                when (label.toInt()) {
                    0 -> {
                        RuntimeShortcuts.throwOnFailure(result)
                        val job = first as JoinableJob
                        label = 1
                        if (job.join(this) === suspended) return suspended
                    }
                    1 -> RuntimeShortcuts.throwOnFailure(result)
                    2 -> {
                        RuntimeShortcuts.throwOnFailure(result)
                        return unit
                    }
                    else -> {
                        ThrowingGuard.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val target = second as cs1
                label = 2
                // Ends with unit when the second call finishes at once; otherwise the resume at
                // label 2 returns unit.
                if (target.e(this) !== suspended) {
                    return unit
                }
                return suspended
            }
        }
    }

    companion object {
        /** Parses a positive number; blank input gives null. */
        @JvmStatic
        @Throws(BridgeException::class)
        fun parseOptionalLong(s: String): Long? {
            // Examples: "  " gives null and "42" gives 42. "0", "-3", "abc" and " 42" all throw
            // BridgeException(INVALID_REQUEST), since toLongOrNull does not trim spaces and zero
            // is rejected.
            val blank = s.isBlank()
            var positive: Long? = null
            if (blank) {
                return null
            }
            val parsed = s.toLongOrNull()
            if (parsed != null) {
                if (parsed > 0L) {
                    positive = parsed
                }
                if (positive != null) {
                    return positive
                }
            }
            // Reached for non-numeric text and for values of zero or less.
            throw BridgeException(ErrorCode.INVALID_REQUEST)
        }
    }
}
