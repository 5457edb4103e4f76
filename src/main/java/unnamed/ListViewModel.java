package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * State is null until something publishes one, and every public method returns early while it is
 * null. requestId goes up on each load start and on cancel, and each fetch task is handed the id
 * it was started with.
 */
public final class ListViewModel {
    public final LibraryBridge repository;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final SettingsSource settings;
    public final SortOrder sortOrder;
    public final SettingsSource filterSource;
    public final MutableStateFlowRef mutableState;
    public final StateFlow state;
    public CoroutineJob loadJob;
    public long requestId;
    /** The change task's names: the state it clears or puts its error on, and its callback. */
    public final MutableStateFlowRef form;
    public final SettingsSource refresher;
    /** A structure change is running. */
    public final MutableStateFlowRef busy = ComposeShortcuts.mutableStateOf(Boolean.FALSE);

    public ListViewModel(LibraryBridge repository, kotlinx.coroutines.CoroutineScope scope, SettingsSource settings, SortOrder sortOrder, SettingsSource filterSource) {
        super();
        this.repository = repository;
        this.scope = scope;
        this.settings = settings;
        this.sortOrder = sortOrder;
        this.filterSource = filterSource;
        final MutableStateFlowRef _mutableState = ComposeShortcuts.mutableStateOf(null);
        this.mutableState = _mutableState;
        StateFlow state = CoroutineShortcuts.asStateFlow(_mutableState);
        this.state = state;
        this.form = _mutableState;
        this.refresher = settings;
    }

    // Flag bit 0 unset keeps the loaded items and needs a cursor; bit 1 set clears freshLoad.
    public static void launchLoad(ListViewModel viewModel, int flags) {
        boolean freshLoad = false;
        boolean sortChanged = false;
        if ((flags & 1) != 0) {

        }
        else {
            sortChanged = true;
        }
        if ((flags & 2) != 0) {

        }
        else {
            freshLoad = true;
        }
        // Calls are dropped, not queued: with no state, with a load already running, or when
        // paging with nothing left to fetch.
        final ListState currentState = (ListState) viewModel.state.d.getValue();
        if (currentState == null) return;
        if (currentState.loading) return;
        if (sortChanged && (currentState.endOfList || currentState.cursor == null)) {
            return;
        }
        // The id is bumped before the old job is cancelled, so the old job's id is already stale.
        long currentRequestId = viewModel.requestId + 1L;
        viewModel.requestId = currentRequestId;
        final JobWithCancel previousJob = viewModel.loadJob;
        if (previousJob != null) {
            previousJob.cancelWith(null);
        }

        // Setting loading to true here makes further calls return at the loading check while it
        // stays set. Paging keeps the current items; otherwise they are replaced with kotlin.collections.CollectionsKt.emptyList().
        ListState preservedState = sortChanged ? ListState.copy(currentState, null, currentState.items, null, null, null, true, null, 375) : ListState.copy(currentState, null, kotlin.collections.CollectionsKt.emptyList(), null, null, null, true, null, 375);
        viewModel.mutableState.j(null, preservedState);

        // The task gets the snapshot taken before loading was set, so it sees the previous cursor
        // and items.
        viewModel.loadJob = LaunchHelper.launch(viewModel.scope, null, null, new PagedFetchTask(freshLoad, sortChanged, currentState, viewModel, currentRequestId, null), 3);
    }

    /**
     * Bumps requestId the same way launchLoad does, so the cancelled fetch holds a stale id.
     */
    public final void cancelLoad() {
        long currentRequestId = this.requestId + 1L;
        this.requestId = currentRequestId;
        JobWithCancel previousJob = this.loadJob;
        if (previousJob != null) {
            previousJob.cancelWith(null);
        }
        this.mutableState.i(null);
    }

    /**
     * Ignored while loading. Flags 1 means bit 0 set and bit 1 unset: items are replaced, no
     * cursor is needed, and freshLoad is true. A null mediaFilter throws NullPointerException.
     */
    public final void setFilter(String filterQuery, MediaType mediaFilter) {
        mediaFilter.getClass();
        ListState currentState = (ListState) this.state.d.getValue();
        if (currentState == null) {
            return;
        }
        if (currentState.loading) {
            currentState = null;
        }
        if (currentState == null) {
            return;
        }
        ListState updated = ListState.copy(currentState, null, null, filterQuery, mediaFilter, null, false, null, 971);
        this.mutableState.j(null, updated);
        ListViewModel.launchLoad(this, 1);
    }

    /**
     * Moves an item one place up (delta -1) or down (delta 1); any other delta is rejected.
     * Nothing moves while loading. Each rejection republishes the current
     * state unchanged.
     */
    public final void moveItem(String itemId, int delta) {
        ListState currentState = (ListState) this.state.d.getValue();
        if (currentState == null) {
            return;
        }
        if (currentState.loading) {
            return;
        }
        // Finds the first item with this itemId; index stays -1 when none matches.
        Iterator iter = currentState.items.iterator();
        int index = -1;
        int position = 0;
        while (iter.hasNext()) {
            if (((LibraryItem) iter.next()).itemId.equals(itemId)) {
                index = position;
                break;
            }
            else {
                position++;
            }
        }
        int toIndex = index + delta;
        // With 4 items, index 3 and delta 1 give toIndex 4, out of range; index 0 and delta -1
        // give -1.
        if (index < 0 || (toIndex < 0 || toIndex >= currentState.items.size()) || !kotlin.collections.ArraysKt.asList(new Integer[]{-1, 1}).contains(delta)) {
            this.mutableState.j(null, currentState);
            return;
        }
        // Seasons numbered 0 stay where they are
        LibraryItem fromItem = (LibraryItem)currentState.items.get(index);
        if (fromItem.kind == MediaType.SEASON && fromItem.seasonNumber != null && fromItem.seasonNumber.longValue() == 0L) {
            this.mutableState.j(null, currentState);
            return;
        }
        LibraryItem toItem = (LibraryItem)currentState.items.get(toIndex);
        if (toItem.kind == MediaType.SEASON && toItem.seasonNumber != null && toItem.seasonNumber.longValue() == 0L) {
            this.mutableState.j(null, currentState);
            return;
        }
        // Works on a copy so the list in the previous state is not altered. Removing then
        // inserting at toIndex swaps neighbours: moving B by 1 in [A, B, C] gives [A, C, B].
        List newItems = new ArrayList(currentState.items);
        newItems.add(toIndex, newItems.remove(index));
        ListState updatedState = ListState.copy(currentState, null, newItems, null, null, null, false, null, 503);
        this.mutableState.j(null, updatedState);
    }

    /**
     * Ignored while a load is running.
     */
    public final void setSelectedItem(LibraryItem item) {
        ListState currentState = (ListState) this.state.d.getValue();
        if (currentState == null) {
            return;
        }
        if (currentState.loading) {
            currentState = null;
        }
        if (currentState == null) {
            return;
        }
        ListState updated = ListState.copy(currentState, item, null, null, null, null, false, null, 507);
        this.mutableState.j(null, updated);
    }

    /**
     * Opens the structure editor on parent in mode: the members of parent to reorder (all of
     * them), or the items to pick from; selected is the item the action starts with.
     */
    public final void open(LibraryItem parent, ActionType mode, LibraryItem selected) {
        cancelLoad();
        this.mutableState.j(null, new ListState(mode, parent, selected, EmptyList.INSTANCE, null, null, null, false, false, null));
        launchLoad(this, 3);
    }

    /** The next page of candidates. */
    public final void loadMore() {
        launchLoad(this, 2);
    }

    /** Runs the open action on the selected item (or the new order); the editor closes when it succeeds. */
    public final void apply() {
        ListState current = (ListState) this.state.d.getValue();
        if (current == null || current.loading || ((Boolean) this.busy.getValue()).booleanValue()) {
            return;
        }
        this.busy.j(null, Boolean.TRUE);
        LaunchHelper.launch(this.scope, null, null, new SyncTask(current, this, null, (byte) 10), 3);
    }

    public final void cancel() {
        cancelLoad();
    }

    // The list loader's names.

    public final long getGeneration() {
        return this.requestId;
    }

    @SuppressWarnings("unchecked")
    public final MutableStateFlowRef<ListState> getMutableListState() {
        return this.mutableState;
    }

    @SuppressWarnings("unchecked")
    public final StateFlow<ListState> getListState() {
        return this.state;
    }
}
