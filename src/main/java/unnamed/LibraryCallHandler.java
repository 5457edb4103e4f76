/*
 * Routes one input to an action chosen by the byte kind fixed at construction, acting on the
 * receiver held in the inherited owner field. Kinds 0 to 6 cast the input and receiver to fixed
 * types, update presenter, importer, scanner, subscriber, error sink or view-model state, and
 * return Unit.INSTANCE when they complete. Kinds 7 to 28, and any other value, pass the input to a
 * static NativeLibrary or LibraryBridge call and return that call's result unchanged.
 */
package unnamed;

import app.norbevik.data.NativeLibrary;

import java.time.LocalDate;
import java.util.Iterator;
import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONObject;

public final class LibraryCallHandler extends AbstractCallback implements Action2 {

    /** Selects which bound call {@link #invoke} performs. */
    public final byte kind;

    /**
     * The first six arguments go to AbstractCallback unchanged; kind never changes after this.
     */
    public LibraryCallHandler(int arity, Object receiver, Class ownerClass, String name, String signature, int flags, byte kind) {
        super(arity, receiver, ownerClass, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object input) {
        byte kind = this.kind;
        // Each branch casts the receiver to the type it expects, so a handler built with the wrong
        // receiver fails with ClassCastException on its first call.
        Object receiver = this.owner;
        switch (kind) {
            case 0: {
                boolean booleanValue = ((Boolean) input).booleanValue();
                ItemPresenter itemPresenter = (ItemPresenter) receiver;
                ControlMap controlMap = itemPresenter.controls;
                if (booleanValue) {
                    itemPresenter.showLoading();
                } else {
                    // The clear, reset and hide steps below run even when pending is null, so the
                    // false path always leaves an empty control map and no current record.
                    if (itemPresenter.pending != null) {
                        // Walk the occupied slots: each metadata word holds eight control bytes,
                        // and a byte below 0x80 marks a filled slot.
                        Object[] elements = controlMap.elements;
                        long[] metadata = controlMap.metadata;
                        // The loop reads groups 0 through metadata.length - 2; for a two-word
                        // array only word 0 is scanned, and with fewer than two words the scan is
                        // skipped.
                        int lastGroup = metadata.length - 2;
                        if (lastGroup >= 0) {
                            int group = 0;
                            while (true) {
                                long word = metadata[group];
                                // The constant is 0x8080808080808080 in decimal, so a group is
                                // skipped only when every byte has its high bit set and its low
                                // bit clear, meaning none of its eight slots is filled.
                                if ((((~word) << 7) & word & 0x8080808080808080L) != -9187201950435737472L) {
                                    // This is 7 on the last group and 8 on every earlier one: with
                                    // lastGroup 2, group 0 gives ~(-2) = 1, shifted to 0, so 8;
                                    // group 2 gives ~0 = -1, shifted to 1, so 7.
                                    int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                    for (int slot = 0; slot < slotCount; slot++) {
                                        // The low byte of the shifted word is the control byte of
                                        // the current slot, since the word moves right by 8 after
                                        // each slot.
                                        if ((word & 255) < 128) {
                                            // Slot index is group * 8 + slot; group 2, slot 3
                                            // reads elements[19].
                                            RecordEntry recordEntry = (RecordEntry) elements[(group << 3) + slot];
                                            // Each filled entry gets its own launched job of
                                            // worker kind 0 in the presenter's scope.
                                            CoroutineLauncher.launch(itemPresenter.getScope(), null, null, new JobWorker(itemPresenter, recordEntry, null, (byte) 0), 3);
                                        }
                                        word >>= 8;
                                    }
                                    // A count below 8 only occurs on the last group, so the scan
                                    // ends there.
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
                        RecordEntry currentEntry = itemPresenter.current;
                        if (currentEntry != null) {
                            // The current record is launched with worker kind 1, after all map
                            // entries have been launched.
                            CoroutineLauncher.launch(itemPresenter.getScope(), null, null, new JobWorker(itemPresenter, currentEntry, null, (byte) 1), 3);
                        }
                    }
                    controlMap.clear();
                    itemPresenter.current = null;
                    itemPresenter.hideLoading();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                String query = (String) input;
                LibraryImporter libraryImporter = (LibraryImporter) receiver;
                ObservableState state = libraryImporter.state;
                CatalogState catalogState = (CatalogState) state.getValue();
                // Only the query changes in the copied state; when the state holds null, null is
                // written back and no copy is made.
                state.setValue(catalogState != null ? CatalogState.copy(catalogState, null, null, query, null, null, false, false, null, 503) : null);
                return Unit.INSTANCE;
            }
            case 2: {
                int intValue = ((Number) input).intValue();
                LibraryScanner libraryScanner = (LibraryScanner) receiver;
                // Years outside 1970 to the current calendar year are dropped silently, so 1969 or
                // next year leaves the scanner unchanged; LocalDate.now() reads the system clock
                // in the default time zone.
                if (1970 <= intValue && intValue <= LocalDate.now().getYear()) {
                    libraryScanner.setYear(intValue);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Subscriber subscriber = (Subscriber) receiver;
                ReentrantLock lock = subscriber.lock;
                // Copy the entries while holding the lock, then visit them without it.
                lock.lock();
                Iterable iterable;
                try {
                    iterable = kotlin.collections.CollectionsKt.toList((Iterable) subscriber.entries.values());
                } finally {
                    lock.unlock();
                }
                Iterator iterator = iterable.iterator();
                if (iterator.hasNext()) {
                    ((SubjectSubscription) iterator.next()).getClass();
                    throw null;
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Throwable error = (Throwable) input;
                ((ErrorSink) receiver).report(error);
                return Unit.INSTANCE;
            }
            case 5: {
                String title = (String) input;
                ((MediaItemViewModel) receiver).setTitle(title);
                return Unit.INSTANCE;
            }
            case 6: {
                ShowSortOrder value = (ShowSortOrder) input;
                MediaItemViewModel mediaItemViewModel = (MediaItemViewModel) receiver;
                VersionedStateHolder versionedStateHolder = mediaItemViewModel.stateHolder;
                MutableStateFlow selection = versionedStateHolder.state;
                // Sort orders are compared by reference; when the value is already selected,
                // nothing is written and no refresh runs.
                if (value != ((SelectionState) selection.getValue()).sortOrder) {
                    VersionTracker versionTracker = mediaItemViewModel.mutableState;
                    // The read comes from stateHolder.state but the write goes through
                    // mutableState, with the new sort order and the other fields copied from the
                    // current selection.
                    versionTracker.set(null, SelectionState.copy((SelectionState) selection.getValue(), null, null, value, null, null, null, 0L, 123));
                    // The refresh runs only after the new selection has been stored, so it sees
                    // the updated sort order.
                    MediaItemViewModel.refresh(mediaItemViewModel, true, 6);
                }
                return Unit.INSTANCE;
            }
            // From here on each branch hands the input to a static call; the receiver cast is
            // kept, so a receiver of the wrong type still throws before the call is made.
            case 7: {
                String itemId = (String) input;
                NativeLibrary library = (NativeLibrary) receiver;
                return NativeLibrary.activateSyncInstallation(itemId);
            }
            case 8: {
                String itemId = (String) input;
                NativeLibrary library = (NativeLibrary) receiver;
                return NativeLibrary.addHistory(itemId);
            }
            case 9: {
                String itemId = (String) input;
                NativeLibrary library = (NativeLibrary) receiver;
                return NativeLibrary.watchContainer(itemId);
            }
            case 10: {
                String token = (String) input;
                NativeLibrary library = (NativeLibrary) receiver;
                return NativeLibrary.applySyncAcceptance(token);
            }
            case 11: {
                String itemId = (String) input;
                NativeLibrary library = (NativeLibrary) receiver;
                return NativeLibrary.applySyncCheckpoint(itemId);
            }
            case 12: {
                String token = (String) input;
                NativeLibrary library = (NativeLibrary) receiver;
                return NativeLibrary.applySyncConflict(token);
            }
            case 13: {
                String itemId = (String) input;
                NativeLibrary library = (NativeLibrary) receiver;
                return NativeLibrary.applySyncRevisionPage(itemId);
            }
            case 14: {
                String query = (String) input;
                NativeLibrary library = (NativeLibrary) receiver;
                return NativeLibrary.readCanonicalItemIds(query);
            }
            case 15: {
                String itemId = (String) input;
                NativeLibrary library = (NativeLibrary) receiver;
                return NativeLibrary.readCatalog(itemId);
            }
            case 16: {
                JSONObject json = (JSONObject) input;
                // The JSON object goes straight to the parser, and its result is returned as the
                // action's value.
                LibraryBridge libraryBridge = (LibraryBridge) receiver;
                return LibraryBridge.parseLibraryItem(json);
            }
            case 17: {
                String itemId = (String) input;
                NativeLibrary library = (NativeLibrary) receiver;
                return NativeLibrary.readChildren(itemId);
            }
            case 18: {
                JSONObject json = (JSONObject) input;
                // This does the same as kind 16: it casts the receiver to LibraryBridge and parses
                // the JSON object.
                LibraryBridge libraryBridge = (LibraryBridge) receiver;
                return LibraryBridge.parseLibraryItem(json);
            }
            case 19: {
                String params = (String) input;
                NativeLibrary library = (NativeLibrary) receiver;
                return NativeLibrary.readConflicts(params);
            }
            case 20: {
                String ruleName = (String) input;
                NativeLibrary library = (NativeLibrary) receiver;
                return NativeLibrary.readDashboard(ruleName);
            }
            case 21: {
                String id = (String) input;
                NativeLibrary library = (NativeLibrary) receiver;
                return NativeLibrary.setDecomposition(id);
            }
            case 22: {
                String itemId = (String) input;
                NativeLibrary library = (NativeLibrary) receiver;
                return NativeLibrary.deleteItem(itemId);
            }
            case 23: {
                String mappingId = (String) input;
                NativeLibrary library = (NativeLibrary) receiver;
                return NativeLibrary.deleteProviderMapping(mappingId);
            }
            case 24: {
                String itemId = (String) input;
                NativeLibrary library = (NativeLibrary) receiver;
                return NativeLibrary.discardStructuralSyncConflict(itemId);
            }
            case 25: {
                String itemId = (String) input;
                NativeLibrary library = (NativeLibrary) receiver;
                return NativeLibrary.discardSyncConflict(itemId);
            }
            case 26: {
                String params = (String) input;
                NativeLibrary library = (NativeLibrary) receiver;
                return NativeLibrary.readHistory(params);
            }
            case 27: {
                String mediaType = (String) input;
                NativeLibrary library = (NativeLibrary) receiver;
                return NativeLibrary.importMovie(mediaType);
            }
            case 28: {
                String mediaType = (String) input;
                NativeLibrary library = (NativeLibrary) receiver;
                return NativeLibrary.importShow(mediaType);
            }
            default: {
                // Any kind outside 0 to 28, including negative byte values, falls through to this
                // read.
                String request = (String) input;
                NativeLibrary library = (NativeLibrary) receiver;
                return NativeLibrary.readIncomplete(request);
            }
        }
    }
}
