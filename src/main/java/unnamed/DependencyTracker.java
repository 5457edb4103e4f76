/*
 * Tracks which scopes have read which state objects and derived values, and turns a set of changed
 * objects into the set of scopes that must be invalidated. recordRead registers one read of a
 * value in a scope. It fills the scope's watchers entry and the reverse childrenMap from value to
 * scopes. For a derived value it also fills observersByKey, from each dependency to the derived
 * values built on it, and caches the derived value's current value. addAll takes changed objects
 * and compares each affected derived value with its cached value. It adds the readers of changed
 * values to pendingSet and re-records the unchanged ones. removeWatchersIf drops chosen scopes
 * together with the reverse entries they own.
 */
package unnamed;

import java.util.HashMap;
import java.util.Set;

public final class DependencyTracker {
    public final SyncStep host;
    public int lastIndex;
    /**
     * Reverse index from a read value (state object or derived value) to the scope or scopes that
     * read it. It is filled by recordRead and pruned by removeWatchersIf. A multimap value is
     * either one object or a ProbingSet, so every lookup below branches on instanceof ProbingSet.
     */
    public final ProbingMap childrenMap;
    /**
     * Per-scope record: each scope maps to an IntValueMap from every value read in that scope to
     * the hash stored at its most recent read; created lazily in addAll.
     */
    public final ProbingMap watchersMap;
    /**
     * Scopes collected by addAll as needing invalidation; addAll only adds to it and never clears
     * it.
     */
    public final ProbingSet pendingSet;
    /**
     * Derived values whose current value matched the cache during addAll's observer pass; the
     * outermost addAll re-records them and then clears the list.
     */
    public final ObjectVector dirtyList;
    public final TrackerCallback callback;
    /**
     * Multimap from a dependency to the derived value or values computed from it, rebuilt by
     * recordRead from the derived record's dependencies; addAll uses it to reach derived values
     * affected by a changed object.
     */
    public final ProbingMap observersByKey;
    /**
     * Derived value to the value it had when last recorded; addAll compares the derived value's
     * current value against this entry to decide whether it really changed.
     */
    public final HashMap cache;
    public IntValueMap currentEntry;
    public Object pendingValue;
    /**
     * Re-entrancy guard: while it is true, a nested addAll skips the observer comparison and the
     * dirtyList flush and only invalidates direct readers.
     */
    public boolean isNotifying;
    /**
     * While above zero, recordRead returns at once, so no reads are tracked and no registrations
     * change.
     */
    public int suspendDepth;

    public DependencyTracker(SyncStep syncStep) {
        this.host = syncStep;
        this.lastIndex = -1;
        this.childrenMap = SetFactory.newMultiMap();
        this.watchersMap = new ProbingMap();
        this.pendingSet = new ProbingSet();
        this.dirtyList = new ObjectVector(new DerivedValue[16]);
        this.callback = new TrackerCallback(this, (byte) 1);
        this.observersByKey = SetFactory.newMultiMap();
        this.cache = new HashMap();
    }

    /**
     * Returns true when at least one scope was added to pendingSet. Example: scope A reads state S
     * directly, and scope B reads derived D, which depends on S. Passing {S} adds A through
     * childrenMap[S]. If D's current value differs from the cache, B is added too. If D's value is
     * unchanged, D goes to dirtyList instead, and B is re-recorded with the current snapshot's
     * hash.
     */
    public final boolean addAll(Set set) {
        // Fallback used for any derived value whose own policy is null.
        EqualityPolicy structuralEquality = ArrangementKind.structuralEquality;
        // Fields are copied into locals once so the deeply nested loops below read them directly.
        ObjectVector dirtyList = this.dirtyList;
        ProbingMap observersByKey = this.observersByKey;
        HashMap cache = this.cache;
        ProbingMap childrenMap = this.childrenMap;
        ProbingSet pendingSet = this.pendingSet;
        boolean invalidated = false;
        // Each metadata word holds eight control bytes; a byte below 0x80 marks an occupied slot.
        if (set instanceof MapKeySet) {
            // A MapKeySet is walked through its backing set's raw slot arrays rather than an
            // iterator; the else branch does the same work through the Set iterator.
            ProbingSet changed = ((MapKeySet) set).backingSet;
            Object[] changedElements = changed.elements;
            long[] metadata = changed.metadata;
            // Groups 0 through lastGroup are scanned, so a metadata array shorter than two words
            // means there is nothing to visit.
            int lastGroup = metadata.length - 2;
            if (lastGroup >= 0) {
                int group = 0;
                while (true) {
                    long word = metadata[group];
                    // A word that fails this bit test is skipped as a whole; otherwise each of its
                    // bytes is checked one by one below.
                    if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                        // Gives 8 slots for every group before the last and 7 for the last.
                        // Example with lastGroup 2: group 0 gives ~(-2) = 1 and 1 >>> 31 = 0, so 8
                        // slots; group 2 gives ~0 = -1 and -1 >>> 31 = 1, so 7 slots.
                        int slotCount = 8 - (~(group - lastGroup) >>> 31);
                        int slot = 0;
                        while (slot < slotCount) {
                            // Only the low byte is tested; the word is shifted right by 8 after
                            // each slot, so slot k tests byte k of the word.
                            if ((word & 0xffL) < 128L) {
                                // Element index is group * 8 + slot; for example, group 2 slot 3
                                // is element 19.
                                Object key = changedElements[(group << 3) + slot];
                                // A TrackedState is processed only once isReadIn(2) holds, which
                                // recordRead arranges through markReadIn(2); any other key is
                                // always processed.
                                if (!(key instanceof TrackedState) || ((TrackedState) key).isReadIn(2)) {
                                    // The observer pass runs only in an outermost call;
                                    // containsKey keeps the guard from being set for keys that no
                                    // derived value depends on.
                                    if (!this.isNotifying && observersByKey.containsKey(key)) {
                                        this.isNotifying = true;
                                        try {
                                            // Observers are stored either as a single DerivedValue
                                            // or as a ProbingSet of them, handled by the two
                                            // branches.
                                            Object observers = observersByKey.get(key);
                                            if (observers != null) {
                                                if (observers instanceof ProbingSet) {
                                                    ProbingSet observerSet = (ProbingSet) observers;
                                                    Object[] observerElements = observerSet.elements;
                                                    long[] observerMetadata = observerSet.metadata;
                                                    int observerLastGroup = observerMetadata.length - 2;
                                                    if (observerLastGroup >= 0) {
                                                        int observerGroup = 0;
                                                        while (true) {
                                                            long observerWord = observerMetadata[observerGroup];
                                                            if ((~observerWord << 7 & observerWord & 0x8080808080808080L)
                                                                    != -9187201950435737472L) {
                                                                int observerSlots = 8 - (~(observerGroup - observerLastGroup) >>> 31);
                                                                for (int observerSlot = 0; observerSlot < observerSlots; observerSlot++) {
                                                                    if ((observerWord & 0xffL) < 128L) {
                                                                        DerivedValue derived = (DerivedValue) observerElements[(observerGroup << 3) + observerSlot];
                                                                        // Null when the derived value was never cached,
                                                                        // which then counts as a change unless the policy
                                                                        // treats null as equivalent.
                                                                        Object previousValue = cache.get(derived);
                                                                        EqualityPolicy policy = derived.policy;
                                                                        if (policy == null) {
                                                                            policy = structuralEquality;
                                                                        }
                                                                        // A value different from the cache means the derived
                                                                        // value really changed, so every scope that read it
                                                                        // becomes pending; an equal value queues it in
                                                                        // dirtyList for re-recording.
                                                                        if (!policy.equivalent(derived.currentRecord().currentValue, previousValue)) {
                                                                            Object dependents = childrenMap.get(derived);
                                                                            if (dependents != null) {
                                                                                if (dependents instanceof ProbingSet) {
                                                                                    ProbingSet dependentSet = (ProbingSet) dependents;
                                                                                    Object[] dependentElements = dependentSet.elements;
                                                                                    long[] dependentMetadata = dependentSet.metadata;
                                                                                    int dependentLastGroup = dependentMetadata.length - 2;
                                                                                    if (dependentLastGroup >= 0) {
                                                                                        int dependentGroup = 0;
                                                                                        while (true) {
                                                                                            long dependentWord = dependentMetadata[dependentGroup];
                                                                                            if ((~dependentWord << 7 & dependentWord & 0x8080808080808080L)
                                                                                                    != -9187201950435737472L) {
                                                                                                int dependentSlots = 8 - (~(dependentGroup - dependentLastGroup) >>> 31);
                                                                                                for (int dependentSlot = 0; dependentSlot < dependentSlots; dependentSlot++) {
                                                                                                    if ((dependentWord & 0xffL) < 128L) {
                                                                                                        // invalidated turns true here even when the scope
                                                                                                        // was already in pendingSet.
                                                                                                        pendingSet.add(dependentElements[(dependentGroup << 3) + dependentSlot]);
                                                                                                        invalidated = true;
                                                                                                    }
                                                                                                    dependentWord >>= 8;
                                                                                                }
                                                                                                // A group with fewer than 8 slots is the last one,
                                                                                                // so the scan ends here.
                                                                                                if (dependentSlots != 8) {
                                                                                                    break;
                                                                                                }
                                                                                            }
                                                                                            // Stops after the last group that was scanned in
                                                                                            // full.
                                                                                            if (dependentGroup == dependentLastGroup) {
                                                                                                break;
                                                                                            }
                                                                                            dependentGroup++;
                                                                                        }
                                                                                    }
                                                                                } else {
                                                                                    pendingSet.add(dependents);
                                                                                    invalidated = true;
                                                                                }
                                                                            }
                                                                        } else {
                                                                            // An unchanged derived value invalidates nothing,
                                                                            // but it is queued so its watchers are re-recorded
                                                                            // under the current snapshot.
                                                                            dirtyList.add(derived);
                                                                        }
                                                                    }
                                                                    observerWord >>= 8;
                                                                }
                                                                if (observerSlots != 8) {
                                                                    break;
                                                                }
                                                            }
                                                            if (observerGroup == observerLastGroup) {
                                                                break;
                                                            }
                                                            observerGroup++;
                                                        }
                                                    }
                                                } else {
                                                    // Single-observer form: the same
                                                    // compare-then-invalidate-or-queue steps as in the
                                                    // set branch.
                                                    DerivedValue derived = (DerivedValue) observers;
                                                    Object previousValue = cache.get(derived);
                                                    EqualityPolicy policy = derived.policy;
                                                    if (policy == null) {
                                                        policy = structuralEquality;
                                                    }
                                                    if (!policy.equivalent(derived.currentRecord().currentValue, previousValue)) {
                                                        Object dependents = childrenMap.get(derived);
                                                        if (dependents != null) {
                                                            if (dependents instanceof ProbingSet) {
                                                                ProbingSet dependentSet = (ProbingSet) dependents;
                                                                Object[] dependentElements = dependentSet.elements;
                                                                long[] dependentMetadata = dependentSet.metadata;
                                                                int dependentLastGroup = dependentMetadata.length - 2;
                                                                if (dependentLastGroup >= 0) {
                                                                    int dependentGroup = 0;
                                                                    while (true) {
                                                                        long dependentWord = dependentMetadata[dependentGroup];
                                                                        if ((~dependentWord << 7 & dependentWord & 0x8080808080808080L)
                                                                                != -9187201950435737472L) {
                                                                            int dependentSlots = 8 - (~(dependentGroup - dependentLastGroup) >>> 31);
                                                                            for (int dependentSlot = 0; dependentSlot < dependentSlots; dependentSlot++) {
                                                                                if ((dependentWord & 0xffL) < 128L) {
                                                                                    pendingSet.add(dependentElements[(dependentGroup << 3) + dependentSlot]);
                                                                                    invalidated = true;
                                                                                }
                                                                                dependentWord >>= 8;
                                                                            }
                                                                            if (dependentSlots != 8) {
                                                                                break;
                                                                            }
                                                                        }
                                                                        if (dependentGroup == dependentLastGroup) {
                                                                            break;
                                                                        }
                                                                        dependentGroup++;
                                                                    }
                                                                }
                                                            } else {
                                                                pendingSet.add(dependents);
                                                                invalidated = true;
                                                            }
                                                        }
                                                    } else {
                                                        dirtyList.add(derived);
                                                    }
                                                }
                                            }
                                        } finally {
                                            // The guard is reset even if equivalent or
                                            // currentRecord throws, so later calls do not stay
                                            // stuck skipping the observer pass.
                                            this.isNotifying = false;
                                        }
                                    }
                                    // The key's direct readers are invalidated whether or not the
                                    // observer pass ran for this key.
                                    Object dependents = childrenMap.get(key);
                                    if (dependents != null) {
                                        if (dependents instanceof ProbingSet) {
                                            ProbingSet dependentSet = (ProbingSet) dependents;
                                            Object[] dependentElements = dependentSet.elements;
                                            long[] dependentMetadata = dependentSet.metadata;
                                            int dependentLastGroup = dependentMetadata.length - 2;
                                            if (dependentLastGroup >= 0) {
                                                int dependentGroup = 0;
                                                while (true) {
                                                    long dependentWord = dependentMetadata[dependentGroup];
                                                    if ((~dependentWord << 7 & dependentWord & 0x8080808080808080L) != -9187201950435737472L) {
                                                        int dependentSlots = 8 - (~(dependentGroup - dependentLastGroup) >>> 31);
                                                        for (int dependentSlot = 0; dependentSlot < dependentSlots; dependentSlot++) {
                                                            if ((dependentWord & 0xffL) < 128L) {
                                                                pendingSet.add(dependentElements[(dependentGroup << 3) + dependentSlot]);
                                                                invalidated = true;
                                                            }
                                                            dependentWord >>= 8;
                                                        }
                                                        if (dependentSlots != 8) {
                                                            break;
                                                        }
                                                    }
                                                    if (dependentGroup == dependentLastGroup) {
                                                        break;
                                                    }
                                                    dependentGroup++;
                                                }
                                            }
                                        } else {
                                            pendingSet.add(dependents);
                                            invalidated = true;
                                        }
                                    }
                                }
                            }
                            slot++;
                            word >>= 8;
                        }
                        if (slotCount != 8) {
                            break;
                        }
                    }
                    if (group == lastGroup) {
                        break;
                    }
                    group++;
                }
            }
        } else {
            // Same per-key steps as the MapKeySet branch, driven by the set's iterator.
            for (Object key : set) {
                if (!(key instanceof TrackedState) || ((TrackedState) key).isReadIn(2)) {
                    // The guard and containsKey check play the same role as in the branch above.
                    if (!this.isNotifying && observersByKey.containsKey(key)) {
                        this.isNotifying = true;
                        try {
                            // Single observer or set of observers, as in the branch above.
                            Object observers = observersByKey.get(key);
                            if (observers != null) {
                                if (observers instanceof ProbingSet) {
                                    ProbingSet observerSet = (ProbingSet) observers;
                                    Object[] observerElements = observerSet.elements;
                                    long[] observerMetadata = observerSet.metadata;
                                    int observerLastGroup = observerMetadata.length - 2;
                                    if (observerLastGroup >= 0) {
                                        int observerGroup = 0;
                                        while (true) {
                                            long observerWord = observerMetadata[observerGroup];
                                            if ((~observerWord << 7 & observerWord & 0x8080808080808080L) != -9187201950435737472L) {
                                                int observerSlots = 8 - (~(observerGroup - observerLastGroup) >>> 31);
                                                int observerSlot = 0;
                                                while (observerSlot < observerSlots) {
                                                    if ((observerWord & 0xffL) < 128L) {
                                                        DerivedValue derived = (DerivedValue) observerElements[(observerGroup << 3) + observerSlot];
                                                        Object previousValue = cache.get(derived);
                                                        EqualityPolicy policy = derived.policy;
                                                        if (policy == null) {
                                                            policy = structuralEquality;
                                                        }
                                                        // A changed value invalidates the derived value's
                                                        // readers; an unchanged one is queued in dirtyList.
                                                        if (!policy.equivalent(derived.currentRecord().currentValue, previousValue)) {
                                                            Object dependents = childrenMap.get(derived);
                                                            if (dependents != null) {
                                                                if (dependents instanceof ProbingSet) {
                                                                    ProbingSet dependentSet = (ProbingSet) dependents;
                                                                    Object[] dependentElements = dependentSet.elements;
                                                                    long[] dependentMetadata = dependentSet.metadata;
                                                                    int dependentLastGroup = dependentMetadata.length - 2;
                                                                    if (dependentLastGroup >= 0) {
                                                                        int dependentGroup = 0;
                                                                        while (true) {
                                                                            long dependentWord = dependentMetadata[dependentGroup];
                                                                            if ((~dependentWord << 7 & dependentWord & 0x8080808080808080L)
                                                                                    != -9187201950435737472L) {
                                                                                int dependentSlots = 8 - (~(dependentGroup - dependentLastGroup) >>> 31);
                                                                                for (int dependentSlot = 0; dependentSlot < dependentSlots; dependentSlot++) {
                                                                                    if ((dependentWord & 0xffL) < 128L) {
                                                                                        pendingSet.add(dependentElements[(dependentGroup << 3) + dependentSlot]);
                                                                                        invalidated = true;
                                                                                    }
                                                                                    dependentWord >>= 8;
                                                                                }
                                                                                if (dependentSlots != 8) {
                                                                                    break;
                                                                                }
                                                                            }
                                                                            if (dependentGroup == dependentLastGroup) {
                                                                                break;
                                                                            }
                                                                            dependentGroup++;
                                                                        }
                                                                    }
                                                                } else {
                                                                    // Single reader stored directly, not wrapped in a
                                                                    // set.
                                                                    pendingSet.add(dependents);
                                                                    invalidated = true;
                                                                }
                                                            }
                                                        } else {
                                                            dirtyList.add(derived);
                                                        }
                                                    }
                                                    observerSlot++;
                                                    observerWord >>= 8;
                                                }
                                                if (observerSlots != 8) {
                                                    break;
                                                }
                                            }
                                            if (observerGroup == observerLastGroup) {
                                                break;
                                            }
                                            observerGroup++;
                                        }
                                    }
                                } else {
                                    DerivedValue derived = (DerivedValue) observers;
                                    Object previousValue = cache.get(derived);
                                    EqualityPolicy policy = derived.policy;
                                    if (policy == null) {
                                        policy = structuralEquality;
                                    }
                                    if (!policy.equivalent(derived.currentRecord().currentValue, previousValue)) {
                                        Object dependents = childrenMap.get(derived);
                                        if (dependents != null) {
                                            if (dependents instanceof ProbingSet) {
                                                ProbingSet dependentSet = (ProbingSet) dependents;
                                                Object[] dependentElements = dependentSet.elements;
                                                long[] dependentMetadata = dependentSet.metadata;
                                                int dependentLastGroup = dependentMetadata.length - 2;
                                                if (dependentLastGroup >= 0) {
                                                    int dependentGroup = 0;
                                                    while (true) {
                                                        long dependentWord = dependentMetadata[dependentGroup];
                                                        if ((~dependentWord << 7 & dependentWord & 0x8080808080808080L)
                                                                != -9187201950435737472L) {
                                                            int dependentSlots = 8 - (~(dependentGroup - dependentLastGroup) >>> 31);
                                                            for (int dependentSlot = 0; dependentSlot < dependentSlots; dependentSlot++) {
                                                                if ((dependentWord & 0xffL) < 128L) {
                                                                    pendingSet.add(dependentElements[(dependentGroup << 3) + dependentSlot]);
                                                                    invalidated = true;
                                                                }
                                                                dependentWord >>= 8;
                                                            }
                                                            if (dependentSlots != 8) {
                                                                break;
                                                            }
                                                        }
                                                        if (dependentGroup == dependentLastGroup) {
                                                            break;
                                                        }
                                                        dependentGroup++;
                                                    }
                                                }
                                            } else {
                                                pendingSet.add(dependents);
                                                invalidated = true;
                                            }
                                        }
                                    } else {
                                        // Unchanged derived value queued for the flush below.
                                        dirtyList.add(derived);
                                    }
                                }
                            }
                        } finally {
                            // Reset even on exceptions, as in the branch above.
                            this.isNotifying = false;
                        }
                    }
                    // Direct readers of the changed key are always invalidated.
                    Object dependents = childrenMap.get(key);
                    if (dependents != null) {
                        if (dependents instanceof ProbingSet) {
                            ProbingSet dependentSet = (ProbingSet) dependents;
                            Object[] dependentElements = dependentSet.elements;
                            long[] dependentMetadata = dependentSet.metadata;
                            int dependentLastGroup = dependentMetadata.length - 2;
                            if (dependentLastGroup >= 0) {
                                int dependentGroup = 0;
                                while (true) {
                                    long dependentWord = dependentMetadata[dependentGroup];
                                    if ((~dependentWord << 7 & dependentWord & 0x8080808080808080L) != -9187201950435737472L) {
                                        int dependentSlots = 8 - (~(dependentGroup - dependentLastGroup) >>> 31);
                                        for (int dependentSlot = 0; dependentSlot < dependentSlots; dependentSlot++) {
                                            if ((dependentWord & 0xffL) < 128L) {
                                                pendingSet.add(dependentElements[(dependentGroup << 3) + dependentSlot]);
                                                invalidated = true;
                                            }
                                            dependentWord >>= 8;
                                        }
                                        if (dependentSlots != 8) {
                                            break;
                                        }
                                    }
                                    if (dependentGroup == dependentLastGroup) {
                                        break;
                                    }
                                    dependentGroup++;
                                }
                            }
                        } else {
                            pendingSet.add(dependents);
                            invalidated = true;
                        }
                    }
                }
            }
        }
        // Runs only in the outermost call, after the guard has been reset, so derived values
        // queued here are re-recorded exactly once.
        if (!this.isNotifying) {
            int size = dirtyList.size;
            if (size != 0) {
                Object[] content = dirtyList.content;
                for (int index = 0; index < size; index++) {
                    DerivedValue changedValue = (DerivedValue) content[index];
                    // The hash is the current snapshot's id; recordRead treats a hash different
                    // from the stored one as a fresh read, refreshing the cache and observer
                    // registrations of the derived value.
                    int hashCode = Long.hashCode(Snapshots.current().id());
                    Object dependents = childrenMap.get(changedValue);
                    if (dependents != null) {
                        ProbingMap watchersMap = this.watchersMap;
                        if (dependents instanceof ProbingSet) {
                            ProbingSet dependentSet = (ProbingSet) dependents;
                            Object[] dependentElements = dependentSet.elements;
                            long[] dependentMetadata = dependentSet.metadata;
                            int dependentLastGroup = dependentMetadata.length - 2;
                            if (dependentLastGroup >= 0) {
                                int dependentGroup = 0;
                                while (true) {
                                    long dependentWord = dependentMetadata[dependentGroup];
                                    if ((~dependentWord << 7 & dependentWord & 0x8080808080808080L) != -9187201950435737472L) {
                                        int dependentSlots = 8 - (~(dependentGroup - dependentLastGroup) >>> 31);
                                        for (int dependentSlot = 0; dependentSlot < dependentSlots; dependentSlot++) {
                                            if ((dependentWord & 0xffL) < 128L) {
                                                Object dependent = dependentElements[(dependentGroup << 3) + dependentSlot];
                                                // A scope without a watchers entry gets a new one,
                                                // so recordRead always has an entry to write into.
                                                IntValueMap entry = (IntValueMap) watchersMap.get(dependent);
                                                if (entry == null) {
                                                    entry = new IntValueMap();
                                                    watchersMap.set(dependent, entry);
                                                }
                                                // Re-records the unchanged derived value in this
                                                // reader's entry with the snapshot hash.
                                                recordRead(changedValue, hashCode, dependent, entry);
                                            }
                                            dependentWord >>= 8;
                                        }
                                        if (dependentSlots != 8) {
                                            break;
                                        }
                                    }
                                    if (dependentGroup == dependentLastGroup) {
                                        break;
                                    }
                                    dependentGroup++;
                                }
                            }
                        } else {
                            // Single-reader form of the same lookup-or-create step.
                            IntValueMap entry = (IntValueMap) watchersMap.get(dependents);
                            if (entry == null) {
                                entry = new IntValueMap();
                                watchersMap.set(dependents, entry);
                            }
                            recordRead(changedValue, hashCode, dependents, entry);
                        }
                    }
                }
                // Emptied after the flush so the next call starts with no queued values;
                // registrations made by recordRead stay in place.
                dirtyList.clear();
            }
        }
        return invalidated;
    }

    /**
     * Records that scope read value, where entry is that scope's watchers map and hash is stored
     * with the read. Example: the first read of derived D with hash 7 finds no slot, so
     * previousHash stays -1. The cache, the observer registrations and childrenMap are then all
     * updated. A later read of D with hash 7 only overwrites the same slot. A read with hash 9
     * refreshes the cache and the registrations but leaves childrenMap alone.
     */
    public final void recordRead(Object value, int hash, Object scope, IntValueMap entry) {
        if (this.suspendDepth > 0) {
            return;
        }
        // findIndex yields the slot when the value is present, or the bitwise complement of the
        // insertion slot when it is absent; for example, -5 means insert at 4.
        int index = entry.findIndex(value);
        int previousHash = -1;
        if (index < 0) {
            // XOR with -1 is bitwise NOT, turning the complemented result back into the insertion
            // slot.
            index ^= -1;
        } else {
            previousHash = entry.values[index];
        }
        // Key and hash are written in both cases, so the entry always holds the latest hash.
        entry.keys[index] = value;
        entry.values[index] = hash;
        // Derived registrations are refreshed on a first read (previousHash -1) or when the stored
        // hash differs from the new one.
        if (value instanceof DerivedValue && previousHash != hash) {
            DerivedRecord record = ((DerivedValue) value).currentRecord();
            // Caches the value current now, which addAll later compares against.
            this.cache.put(value, record.currentValue);
            IntValueMap dependencies = record.dependencies;
            ProbingMap observersByKey = this.observersByKey;
            // Removes the value from every dependency's list before re-adding it, so dependencies
            // the record no longer has stop pointing at it.
            SetFactory.removeValueFromAll(observersByKey, value);
            Object[] dependencyKeys = dependencies.keys;
            long[] metadata = dependencies.metadata;
            int lastGroup = metadata.length - 2;
            if (lastGroup >= 0) {
                int group = 0;
                while (true) {
                    long word = metadata[group];
                    if (((((~word) << 7) & word) & (-9187201950435737472L)) != (-9187201950435737472L)) {
                        int slotCount = 8 - ((~(group - lastGroup)) >>> 31);
                        for (int slot = 0; slot < slotCount; slot++) {
                            if ((word & 255) < 128) {
                                ObservedState dependency = (ObservedState) dependencyKeys[(group << 3) + slot];
                                // Marking the dependency makes addAll's isReadIn(2) check pass for
                                // it when it changes.
                                if (dependency instanceof TrackedState) {
                                    ((TrackedState) dependency).markReadIn(2);
                                }
                                SetFactory.put(observersByKey, dependency, value);
                            }
                            word >>= 8;
                        }
                        if (slotCount != 8) {
                            break;
                        }
                    }
                    if (group == lastGroup) {
                        break;
                    }
                    group++;
                }
            }
        }
        // Only a first read within this entry adds the scope to childrenMap; repeated reads leave
        // the reverse index unchanged.
        if (previousHash == -1) {
            if (value instanceof TrackedState) {
                ((TrackedState) value).markReadIn(2);
            }
            SetFactory.put(this.childrenMap, value, scope);
        }
    }

    /**
     * Applies the predicate to each scope in watchersMap. For every scope where it yields true,
     * removes the scope from the readers of each value it read, then deletes the scope's watchers
     * entry. A derived value left with no readers also loses its observer registrations and its
     * cached value.
     */
    public final void removeWatchersIf(ActionHold actionHold) {
        ProbingMap watchersMap = this.watchersMap;
        long[] metadata = watchersMap.metadata;
        int lastGroup = metadata.length - 2;
        if (lastGroup >= 0) {
            int group = 0;
            while (true) {
                long word = metadata[group];
                if (((((~word) << 7) & word) & (-9187201950435737472L)) != (-9187201950435737472L)) {
                    int slotCount = 8 - ((~(group - lastGroup)) >>> 31);
                    int slot = 0;
                    while (slot < slotCount) {
                        if ((word & 255) < 128) {
                            int index = (group << 3) + slot;
                            // Keys and values share the slot index computed from group and slot.
                            Object scope = watchersMap.keys[index];
                            IntValueMap dependents = (IntValueMap) watchersMap.values[index];
                            // The predicate's result is unboxed from Boolean and decides removal
                            // for this scope.
                            Boolean remove = (Boolean) actionHold.apply(scope);
                            if (remove) {
                                Object[] dependentKeys = dependents.keys;
                                int[] dependentHashes = dependents.values;
                                long[] dependentMetadata = dependents.metadata;
                                int dependentLastGroup = dependentMetadata.length - 2;
                                if (dependentLastGroup >= 0) {
                                    int dependentGroup = 0;
                                    while (true) {
                                        long dependentWord = dependentMetadata[dependentGroup];
                                        if (((((~dependentWord) << 7) & dependentWord) & (-9187201950435737472L)) != (-9187201950435737472L)) {
                                            int dependentSlots = 8 - ((~(dependentGroup - dependentLastGroup)) >>> 31);
                                            for (int dependentSlot = 0; dependentSlot < dependentSlots; dependentSlot++) {
                                                if ((dependentWord & 255) < 128) {
                                                    int dependentIndex = (dependentGroup << 3) + dependentSlot;
                                                    Object dep = dependentKeys[dependentIndex];
                                                    int depHash = dependentHashes[dependentIndex];
                                                    ProbingMap childrenMap = this.childrenMap;
                                                    // Removes only this scope from the value's readers;
                                                    // other scopes reading the same value keep their
                                                    // links.
                                                    SetFactory.remove(childrenMap, dep, scope);
                                                    // A derived value with no remaining readers is
                                                    // dropped from observersByKey and cache, so addAll
                                                    // no longer compares or re-records it.
                                                    if ((dep instanceof DerivedValue) && !childrenMap.containsKey(dep)) {
                                                        SetFactory.removeValueFromAll(this.observersByKey, dep);
                                                        this.cache.remove(dep);
                                                    }
                                                }
                                                dependentWord >>= 8;
                                            }
                                            if (dependentSlots != 8) {
                                                break;
                                            }
                                        }
                                        if (dependentGroup == dependentLastGroup) {
                                            break;
                                        }
                                        dependentGroup++;
                                    }
                                }
                            }
                            // The entry is removed only after its dependents have been unlinked
                            // above.
                            if (remove) {
                                // The current word is a local long, so removing this slot does not
                                // change the bytes still to be scanned in this group.
                                watchersMap.removeAt(index);
                            }
                        }
                        slot++;
                        word >>= 8;
                    }
                    if (slotCount != 8) {
                        // A partial group is the last one, so the method ends here.
                        return;
                    }
                }
                if (group == lastGroup) {
                    return;
                }
                group++;
            }
        }
    }
}
