/*
 * Runs a long-lived coroutine loop over a CacheStore. It waits until the store has pending entries
 * and, while the store is running, runs one frame through a SuspendAction. It then drains the
 * store's changed keys and resets its frame status before waiting again. invoke builds a fresh
 * instance for each call and starts its state machine, whose fields keep three lists and four maps
 * alive across suspensions: state 1 means parked before a frame, state 2 means inside runFrame.
 * The companion helpers clearCaches and drainPending take the same store.lock as the loop, to
 * empty those collections and to copy the store's pending keys.
 */
package unnamed

import java.util.ArrayList

/**
 * Takes three arguments (scope, action, continuation); the store is fixed at construction and is
 * shared by every copy that invoke creates.
 */
class CacheFlushLambda(
    val store: CacheStore,
    continuation: Continuation?,
) : SuspendLambda(3, continuation), ComposableFunction {

    /**
     * The pending fields hold the loop's collections while it is suspended; they are written just
     * before state becomes 1 or 2 and read back with !! on resume, so a resume at label 1 or 2
     * before they are set throws.
     */
    var pendingRequests: MutableList<Any>? = null
    var pendingRemovals: MutableList<Any>? = null
    var pendingSignals: MutableList<Any>? = null
    var pendingEntries: ArrayMap2? = null
    var pendingSlots: ArrayMap2? = null
    var pendingKeys: ArrayMap2? = null
    var keySet: Set<Any>? = null
    var pendingKeyMap: ArrayMap2? = null
    /**
     * 0 starts a fresh run, 1 resumes after the wait for pending entries and 2 resumes after
     * runFrame; any other value is rejected as an illegal state.
     */
    var state: Byte = 0
    /**
     * Set by invoke before invokeSuspend runs; reading it before then throws because it is
     * lateinit.
     */
    lateinit var action: SuspendAction

    companion object {
        @JvmStatic
        fun clearCaches(
            store: CacheStore,
            list1: MutableList<Any>,
            list2: MutableList<Any>,
            list3: MutableList<Any>,
            arrayMap1: ArrayMap2,
            arrayMap2: ArrayMap2,
            arrayMap3: ArrayMap2,
            arrayMap4: ArrayMap2,
        ) {
            // Everything runs under store.lock, so these clears do not interleave with the loop's
            // locked sections or with drainPending.
            synchronized(store.lock) {
                list1.clear()
                list2.clear()
                // Entries in list3 are released and removed from the store before the list is
                // cleared, while list1 and list2 are only cleared.
                val size = list3.size
                for (index in 0 until size) {
                    val entry = list3[index] as CacheEntry2
                    entry.release()
                    store.remove(entry)
                }
                list3.clear()
                // Each metadata word holds eight control bytes; a byte below 128 marks an occupied slot.
                val elements1 = arrayMap1.elements
                val metadata1 = arrayMap1.metadata
                // lastIndex1 is the last group scanned; a metadata array shorter than two words
                // gives a negative value, and the scan is skipped entirely.
                val lastIndex1 = metadata1.size - 2
                if (lastIndex1 >= 0) {
                    var group = 0
                    while (true) {
                        var slot = metadata1[group]
                        // The masked value equals the 0x80-per-byte mask only when every byte has
                        // bit 7 set and bit 0 clear, so such a group holds no live slot and is
                        // skipped without a per-byte scan.
                        if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                            // count is 8 for groups before lastIndex1 and 7 for the last one: with
                            // lastIndex1 at 1, group 0 gives (0-1).inv() = 0, so count is 8, and
                            // group 1 gives (0).inv() = -1, ushr 31 = 1, so count is 7.
                            val count = 8 - ((group - lastIndex1).inv() ushr 31)
                            for (offset in 0 until count) {
                                // The lowest byte of slot is the control byte for element (group
                                // shl 3) + offset; the shift right by 8 after each pass brings the
                                // next byte down.
                                if ((slot and 0xffL) < 128L) {
                                    val entry = elements1[(group shl 3) + offset] as CacheEntry2
                                    entry.release()
                                    store.remove(entry)
                                }
                                slot = slot shr 8
                            }
                            // Only the last group gives a count below 8, so this ends the scan
                            // after that group.
                            if (count != 8) {
                                break
                            }
                        }
                        if (group == lastIndex1) {
                            break
                        }
                        group++
                    }
                }
                // Cleared only after the scan, because the scan reads the map's element and
                // metadata arrays directly.
                arrayMap1.clear()
                val elements2 = arrayMap2.elements
                val metadata2 = arrayMap2.metadata
                val lastIndex2 = metadata2.size - 2
                if (lastIndex2 >= 0) {
                    var group = 0
                    while (true) {
                        var slot = metadata2[group]
                        // Same scan as above, but arrayMap2's live entries are only reset, not
                        // released or removed from the store.
                        if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                            val count = 8 - ((group - lastIndex2).inv() ushr 31)
                            for (offset in 0 until count) {
                                if ((slot and 0xffL) < 128L) {
                                    (elements2[(group shl 3) + offset] as CacheEntry2).reset()
                                }
                                slot = slot shr 8
                            }
                            if (count != 8) {
                                break
                            }
                        }
                        if (group == lastIndex2) {
                            break
                        }
                        group++
                    }
                }
                arrayMap2.clear()
                // arrayMap3 is cleared without any per-entry call.
                arrayMap3.clear()
                val elements4 = arrayMap4.elements
                val metadata4 = arrayMap4.metadata
                val lastIndex4 = metadata4.size - 2
                if (lastIndex4 >= 0) {
                    var group = 0
                    while (true) {
                        var slot = metadata4[group]
                        // Same scan again; arrayMap4's live entries are released and removed, like
                        // arrayMap1's.
                        if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                            val count = 8 - ((group - lastIndex4).inv() ushr 31)
                            for (offset in 0 until count) {
                                if ((slot and 0xffL) < 128L) {
                                    val entry = elements4[(group shl 3) + offset] as CacheEntry2
                                    entry.release()
                                    store.remove(entry)
                                }
                                slot = slot shr 8
                            }
                            if (count != 8) {
                                break
                            }
                        }
                        if (group == lastIndex4) {
                            break
                        }
                        group++
                    }
                }
                arrayMap4.clear()
            }
        }

        @JvmStatic
        fun drainPending(list: MutableList<Any>, store: CacheStore) {
            // The target list is cleared before the lock is taken, so afterwards it holds exactly
            // the keys that were pending at the copy.
            list.clear()
            synchronized(store.lock) {
                val pending = store.pendingKeysList
                val size = pending.size
                for (index in 0 until size) {
                    list.add(pending[index] as Key2)
                }
                // Copy and clear happen in one locked block, so nothing can be appended under
                // store.lock between them.
                store.pendingKeysList.clear()
            }
        }
    }

    /**
     * Each call builds a new instance bound to the same store, puts the action in it and runs its
     * state machine at once; the result of invokeSuspend is dropped, and COROUTINE_SUSPENDED is
     * returned in every case.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val scope = p1 as CoroutineScope?
        val flushAction = p2 as SuspendAction
        val cont = p3 as Continuation?
        val lambda = CacheFlushLambda(store, cont)
        lambda.action = flushAction
        lambda.invokeSuspend(Unit)
        return CoroutineSingletons.COROUTINE_SUSPENDED
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        // label picks the entry point: 0 allocates fresh collections, while 1 and 2 restore them
        // from the fields saved before suspending.
        val label = state.toInt()
        var keyMap: ArrayMap2? = null
        var resumedKeyMap: ArrayMap2? = null
        val keys: Set<Any>
        val keyEntries: ArrayMap2
        val slots: ArrayMap2
        val entries: ArrayMap2
        val signals: MutableList<Any>
        val removals: MutableList<Any>
        val requests: MutableList<Any>
        val frameAction: SuspendAction
        var step: Int
        if (label != 0) {
            if (label != 1) {
                if (label != 2) {
                    ErrorHelper.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                // Resuming after runFrame: keyMap is restored and the loop goes straight to
                // draining changed keys.
                keyMap = pendingKeyMap
                keys = keySet!!
                keyEntries = pendingKeys!!
                slots = pendingSlots!!
                entries = pendingEntries!!
                signals = pendingSignals!!
                removals = pendingRemovals!!
                requests = pendingRequests!!
                frameAction = action
                // A failed resume result from runFrame is rethrown here, which ends the loop.
                ResultKt.throwOnFailure(result)
                step = 2
            } else {
                // Resuming after the wait: the saved key map becomes resumedKeyMap, which step 1
                // passes to FrameCallback.
                resumedKeyMap = pendingKeyMap
                keys = keySet!!
                keyEntries = pendingKeys!!
                slots = pendingSlots!!
                entries = pendingEntries!!
                signals = pendingSignals!!
                removals = pendingRemovals!!
                requests = pendingRequests!!
                frameAction = action
                // A failed or cancelled wait is rethrown here before any frame is run.
                ResultKt.throwOnFailure(result)
                step = 1
            }
        } else {
            ResultKt.throwOnFailure(result)
            frameAction = action
            val list1 = ArrayList<Any>()
            val list2 = ArrayList<Any>()
            val list3 = ArrayList<Any>()
            entries = ArrayMap2()
            slots = ArrayMap2()
            keyEntries = ArrayMap2()
            // keys wraps keyEntries in a MapKeySet, and both are later handed to FrameCallback.
            val keyView = MapKeySet(keyEntries)
            keyMap = ArrayMap2()
            requests = list1
            keys = keyView
            removals = list2
            signals = list3
            step = 0
        }
        // The loop leaves only by returning COROUTINE_SUSPENDED or by an exception; after each
        // frame and drain it goes back to step 0.
        while (true) {
            when (step) {
                0 -> {
                    // Enters and leaves store.lock with nothing inside, so this step first waits
                    // for any current holder of the lock to release it.
                    synchronized(store.lock) {}
                    // The fields are saved and state is set to 1 before the possible suspension,
                    // so a resume finds them in place.
                    pendingRequests = requests
                    pendingRemovals = removals
                    pendingSignals = signals
                    pendingEntries = entries
                    pendingSlots = slots
                    pendingKeys = keyEntries
                    keySet = keys
                    pendingKeyMap = keyMap
                    state = 1
                    val awaited: Any?
                    if (!store.hasPendingEntries()) {
                        // Park until the store reports pending entries.
                        val cont = CancellableContinuationImpl(1, IntrinsicsKt.intercepted(this))
                        cont.initCancellability()
                        // The recheck under the lock covers entries that arrive between the
                        // unlocked check and the registration in store.workContinuation: in that
                        // case the continuation is resumed here instead of being parked.
                        val toResume = synchronized(store.lock) {
                            if (store.hasPendingEntries()) {
                                cont
                            } else {
                                store.workContinuation = cont
                                null
                            }
                        }
                        toResume?.resumeWith(Unit)
                        // getResult gives COROUTINE_SUSPENDED while the continuation is parked;
                        // any other outcome is treated as Unit, and the step continues at once.
                        var outcome = cont.getResult()
                        if (outcome !== CoroutineSingletons.COROUTINE_SUSPENDED) {
                            outcome = Unit
                        }
                        awaited = outcome
                    } else {
                        awaited = Unit
                    }
                    if (awaited === suspended) {
                        return suspended
                    }
                    resumedKeyMap = keyMap
                    step = 1
                }
                1 -> {
                    // When the store is not running, no frame is run and the loop returns to
                    // waiting in step 0.
                    if (store.isRunning()) {
                        val frame = FrameCallback(
                            store,
                            keyEntries,
                            resumedKeyMap,
                            requests,
                            removals,
                            entries,
                            signals,
                            slots,
                            keys,
                            1.toByte(),
                        )
                        keyMap = resumedKeyMap
                        pendingRequests = requests
                        pendingRemovals = removals
                        pendingSignals = signals
                        pendingEntries = entries
                        pendingSlots = slots
                        pendingKeys = keyEntries
                        keySet = keys
                        pendingKeyMap = keyMap
                        // State 2 is set before runFrame, so a frame that suspends resumes into
                        // the drain step.
                        state = 2
                        if (frameAction.runFrame(frame, this) === suspended) {
                            return suspended
                        }
                        step = 2
                    } else {
                        keyMap = resumedKeyMap
                        step = 0
                    }
                }
                else -> {
                    // The changed keys are snapshotted and their stored values collected under one
                    // lock hold, which also clears changedKeys, both tracker sets,
                    // pendingInvalidations and storedValues; with no changed keys nothing is
                    // cleared and ItemLists.EMPTY is used.
                    val changes: ItemList = synchronized(store.lock) {
                        val changed = store.changedKeys
                        if (changed.size != 0) {
                            val snapshot = KeySetSnapshots.toItemList(changed)
                            store.changedKeys.clear()
                            val tracker = store.changeTracker
                            (tracker.first as IdentitySet).clear()
                            (tracker.second as IdentitySet).clear()
                            store.pendingInvalidations.clear()
                            val collected = ItemList(snapshot.size)
                            val snapshotItems = snapshot.items
                            val snapshotSize = snapshot.size
                            for (index in 0 until snapshotSize) {
                                val key = snapshotItems[index] as Key2
                                // Each key is paired with its value from storedValues before
                                // storedValues is cleared below.
                                val value = store.storedValues.get(key)
                                collected.add(KeyValuePair(key, value))
                            }
                            store.storedValues.clear()
                            collected
                        } else {
                            ItemLists.EMPTY
                        }
                    }
                    val changeItems = changes.items
                    val changeCount = changes.size
                    for (index in 0 until changeCount) {
                        val pair = changeItems[index] as KeyValuePair<*, *>
                        val key = pair.key as Key2
                        val value = pair.value as StoredValue
                    }
                    // After every drain, even an empty one, the frame counter is set to 0 and
                    // Signal(12) is posted to the event queue.
                    val frameStatus = store.frameStatus
                    (frameStatus.counter as AtomicCounter).set(0)
                    (frameStatus.events as EventQueue).post(Signal(12.toByte()))
                    step = 0
                }
            }
        }
    }
}
