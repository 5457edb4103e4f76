/*
 * Keeps the state of a paged, selectable list and launches page loads into the given scope. Each
 * mutator reads the current PagedState, builds a copy with the changed fields and hands it to
 * mutableState, while state gives callers a read-only view. Loads do nothing until start() sets
 * active, and reset() clears it again. generation counts load launches and resets, and each launch
 * passes its new value to PageLoader as the request id; a new launch first cancels the previous
 * job.
 */
package unnamed;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Holds the state for paged list screens.
 */
public final class PagedStateHolder {
    public final LibraryBridge source;
    public final CoroutineScope2 scope;
    public final MutableStateFlow mutableState;
    public final StateFlow state;
    /**
     * Incremented by every load that launches and by reset; the value at launch is the requestId
     * handed to PageLoader.
     */
    public long generation;
    public boolean active;

    /**
     * Job of the most recent launch; cancelled before each new launch and on reset.
     */
    public LaunchedJob loadJob;

    public PagedStateHolder(LibraryBridge libraryBridge, CoroutineScope2 coroutineScope2) {
        this.source = libraryBridge;
        this.scope = coroutineScope2;
        MutableStateFlow flow = ArrayUtils.mutableStateOf(new PagedState(1023, 0L));
        this.mutableState = flow;
        this.state = ScopeUtils.asStateFlow(flow);
    }

    public final void clearSelection() {
        PagedState pagedState = PagedState.copy((PagedState) this.state.flow.getValue(), null, null, false, null, null, null, null, null, EmptySets.INSTANCE, 0L, 767);
        this.mutableState.compareAndSet(null, pagedState);
    }

    public final void setQuery(String query, String libraryId) {
        PagedState pagedState = PagedState.copy((PagedState) this.state.flow.getValue(), null, null, false, null, null, null, query, libraryId, null, 0L, 831);
        this.mutableState.compareAndSet(null, pagedState);
        // A query change always restarts from offset 0 and tells PageLoader the load comes from a
        // query.
        load(true, true);
    }

    public final void setItem(LibraryItem mediaItem) {
        PagedState pagedState = PagedState.copy((PagedState) this.state.flow.getValue(), null, null, false, null, mediaItem, null, null, null, null, 0L, 1007);
        this.mutableState.compareAndSet(null, pagedState);
        refresh();
    }

    public final void setSortOrder(EventType mediaSortOrder) {
        PagedState pagedState = PagedState.copy((PagedState) this.state.flow.getValue(), null, null, false, null, null, mediaSortOrder, null, null, null, 0L, 991);
        this.mutableState.compareAndSet(null, pagedState);
        refresh();
    }

    public final void load(boolean reset, boolean fromQuery) {
        if (this.active) {
            PagedState value = (PagedState) this.state.flow.getValue();
            // Without reset, a load is skipped while another is in flight, or when neither
            // nextOffset nor nextToken is set and no further page is known.
            if (reset || !value.isLoading) {
                if (reset || value.nextOffset != null || value.nextToken != null) {
                    // Example: with nextOffset 40 a follow-up load starts at 40; with only
                    // nextToken set it starts at 0; a reset always starts at 0.
                    int offset = reset ? 0 : value.nextOffset != null ? value.nextOffset : 0;
                    Job job = this.loadJob;
                    if (job != null) {
                        job.cancel(null);
                    }
                    long requestId = this.generation + 1;
                    this.generation = requestId;
                    // A reset drops items, offset and selection and bumps revision; a follow-up
                    // load keeps items and selection and only marks the state as loading.
                    PagedState pagedState = PagedState.copy(value, reset ? EmptyList.INSTANCE : value.items, reset ? null : value.nextOffset, true, null, null, null, null, null, reset ? EmptySets.INSTANCE : value.selectedIds, reset ? value.revision + 1 : value.revision, 240);
                    this.mutableState.compareAndSet(null, pagedState);
                    this.loadJob = CoroutineLauncher.launch(this.scope, null, null, new PageLoader(fromQuery, value, this, offset, requestId, null), 3);
                }
            }
        }
    }

    public final void toggleSelection(String str) {
        MutableStateFlow flow = this.state.flow;
        Set set = ((PagedState) flow.getValue()).selectedIds;
        // The selection is capped at 500 entries; removing is always allowed.
        if (set.contains(str) || set.size() < 500) {
            PagedState value = (PagedState) flow.getValue();
            LinkedHashSet updated;
            // Both branches build a new set instead of changing the current one, so the set held
            // by the previous state stays as it was.
            if (set.contains(str)) {
                updated = SetFactory.without(set, str);
            } else {
                updated = new LinkedHashSet<>(Capacities.mapCapacity(set.size() + 1));
                updated.addAll((Collection) set);
                updated.add(str);
            }
            PagedState pagedState = PagedState.copy(value, null, null, false, null, null, null, null, null, updated, 0L, 767);
            this.mutableState.compareAndSet(null, pagedState);
        }
    }

    public final void reset() {
        this.active = false;
        // Advancing generation means it no longer equals the requestId given to the last launched
        // load.
        this.generation++;
        Job job = this.loadJob;
        if (job != null) {
            job.cancel(null);
        }
        PagedState value = (PagedState) this.state.flow.getValue();
        // revision keeps growing across resets instead of starting over.
        this.mutableState.compareAndSet(null, new PagedState(511, value.revision + 1));
    }

    public final void start() {
        this.active = true;
        refresh();
    }

    public final void refresh() {
        load(true, false);
    }

    /** Selects the loaded events, up to 500 in all. */
    public final void selectPage() {
        PagedState value = (PagedState) this.state.flow.getValue();
        LinkedHashSet updated = new LinkedHashSet(value.selectedIds);
        // Each item is cast to Action and its id added; ids already selected do not grow the set,
        // so with 498 selected and five new ids only the first two are added.
        for (Object entry : value.items) {
            if (updated.size() >= 500) {
                break;
            }
            updated.add(((Action) entry).id);
        }
        this.mutableState.compareAndSet(null, PagedState.copy(value, null, null, false, null, null, null, null, null, updated, 0L, 767));
    }

    /** The next page, or the failed one again. */
    public final void loadMore() {
        load(false, false);
    }

    // The names the view model and the change tasks use.

    public final void reload() {
        refresh();
    }

    public final void connect() {
        start();
    }

    public final void disconnect() {
        reset();
    }
}
