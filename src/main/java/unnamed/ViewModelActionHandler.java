/*
 * Bound-function callback whose actionType byte routes a single argument to one of fifteen
 * handlers on the receiver stored by AbstractCallback. Most cases act on a ProfileViewModel: they
 * select or switch profiles, or write new EpisodeUiState or ProgressUiState values into its state
 * holders, which is refused while the selector state is locked. Cases 4, 5 and 7 drive a
 * HostedSyncManager, 12 launches a position task, and 13 registers an action. The default case
 * turns a key event into committed text or a key-map edit and returns whether it was handled;
 * every other case returns the unit value.
 */
package unnamed;

import android.app.Application;
import android.content.SharedPreferences;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;

import java.time.Instant;
import java.time.ZoneOffset;
import java.util.Iterator;
import java.util.Map;

public final class ViewModelActionHandler extends AbstractCallback implements Action2 {

    public final byte actionType;

    /**
     * The receiver passed to super is what each case casts and acts on, so actionType must match
     * the receiver's type or the cast fails.
     */
    public ViewModelActionHandler(int arity, Object receiver, Class owner, String name, String signature, int flags, byte actionType) {
        super(arity, receiver, owner, name, signature, flags);
        this.actionType = actionType;
    }

    @Override
    public final Object invoke(Object obj) {
        byte actionType = this.actionType;
        // Only the key-event case can make this false, and only that case returns it.
        boolean handled = true;
        UnitValue unit = UnitValue.instance;
        Object item = this.receiver;
        switch (actionType) {
            case 0:
                String id = (String) obj;
                id.getClass();
                ((ProfileViewModel) item).selectProfile(id);
                return unit;
            case 1:
                String id1 = (String) obj;
                id1.getClass();
                ProfileViewModel viewModel = (ProfileViewModel) item;
                viewModel.getClass();
                // Linear search for the first entry whose id matches. With no match, nothing is
                // switched.
                Iterator it = ((ProfileUiState) viewModel.profileSelector.state.getValue()).entries.iterator();
                Object match = null;
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    } else {
                        Object next = it.next();
                        if (((ListEntry) next).id.equals(id1)) {
                            match = next;
                            break;
                        }
                    }
                }
                ListEntry entry = (ListEntry) match;
                if (entry != null) {
                    boolean entryFlag = entry.active;
                    // The entry's active flag is passed along with a coroutine built for this id.
                    viewModel.switchProfile(new LibrarySyncCoroutine(viewModel, id1, null, (byte) 1), entryFlag);
                }
                return unit;
            case 2:
                LibraryItem item2 = (LibraryItem) obj;
                item2.getClass();
                MediaType type = item2.kind;
                ProfileViewModel viewModel2 = (ProfileViewModel) item;
                viewModel2.getClass();
                // While the selector state is locked, the item is ignored and no state is written.
                if (!((ProfileUiState) viewModel2.profileSelector.state.getValue()).locked) {
                    StateHolder libraryState = viewModel2.libraryState;
                    Number runtime = item2.durationSeconds;
                    String title = item2.title;
                    Long episode = item2.episodeNumber;
                    Long season = item2.seasonNumber;
                    int ordinal = type.ordinal();
                    // The label is chosen by the type's ordinal. Ordinal 2 gives "Season N", or
                    // "Specials" when the season number is 0. Ordinal 3 gives "Episode N", and
                    // every other type gets no label.
                    String label = ordinal != 2 ? ordinal != 3 ? null : "Episode " + episode
                            : season == null || season.longValue() != 0L ? "Season " + season : "Specials";
                    String itemId = item2.itemId;
                    String imagePath = item2.parentId;
                    // A title equal to the generated label is blanked: an episode 4 titled
                    // "Episode 4" gets an empty title field.
                    String shownTitle = title.equals(label) ? "" : title;
                    // Seasons and episodes get an empty overview; other types use the sortable
                    // title.
                    String overview = type != MediaType.SEASON && type != MediaType.EPISODE ? item2.sortableTitle : "";
                    // The number field falls back from the episode number to the season number,
                    // then to an empty string.
                    if (episode == null) {
                        episode = season;
                    }
                    String number = episode != null ? String.valueOf(episode.longValue()) : null;
                    if (number == null) {
                        number = "";
                    }
                    Number releaseDate = item2.dateSeconds;
                    String date = null;
                    if (releaseDate != null) {
                        long longValue = releaseDate.longValue();
                        Object parsed;
                        try {
                            // Epoch seconds are rendered as an ISO date in UTC. Any failure is
                            // captured as a JsonParseError, which leaves the date empty.
                            parsed = Instant.ofEpochSecond(longValue).atOffset(ZoneOffset.UTC).toLocalDate().toString();
                        } catch (Throwable th) {
                            parsed = new JsonParseError(th);
                        }
                        date = (String) (parsed instanceof JsonParseError ? null : parsed);
                    }
                    if (date == null) {
                        date = "";
                    }
                    // The runtime in seconds is split into minutes and remaining seconds, so 8100
                    // gives "135" and "0". A null runtime leaves both empty.
                    String minutes = runtime != null ? String.valueOf(runtime.longValue() / 60L) : null;
                    if (minutes == null) {
                        minutes = "";
                    }
                    String seconds = runtime != null ? String.valueOf(runtime.longValue() % 60L) : null;
                    if (seconds == null) {
                        seconds = "";
                    }
                    // Every field is a string, and empty strings stand for missing values, so the
                    // draft never holds null text.
                    MediaDraft mediaDraft = new MediaDraft(type, itemId, imagePath, shownTitle, overview, number, date, minutes, seconds);
                    EpisodeUiState episodeUiState = new EpisodeUiState(mediaDraft, null, null, null, null, null, null, null, 1022);
                    libraryState.getClass();
                    libraryState.updateValue(null, episodeUiState);
                }
                return unit;
            case 3:
                String id2 = (String) obj;
                id2.getClass();
                ProfileViewModel viewModel3 = (ProfileViewModel) item;
                viewModel3.getClass();
                // Only an id already in selectedProfileIds is accepted. The copied profile state
                // carrying this id is written to syncer, not back to the selector's own state.
                if (viewModel3.selectedProfileIds.contains(id2)) {
                    StateHolder syncer = viewModel3.syncer;
                    ProfileUiState profileUiState = ProfileUiState.copy((ProfileUiState) viewModel3.profileSelector.state.getValue(), null, null, false, null, null, null, id2, 63);
                    syncer.getClass();
                    syncer.updateValue(null, profileUiState);
                }
                return unit;
            case 4:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                HostedSyncManager hostedSyncManager = (HostedSyncManager) item;
                HostedSessionStore hostedSessionStore = hostedSyncManager.prefs;
                StateHolder hostedState = hostedSyncManager.state;
                Application app = hostedSyncManager.app;
                String profileId = (String) hostedSyncManager.profileId.invoke();
                // Nothing happens without a current profile id, or when the requested flag already
                // equals autoSync.
                if (profileId != null && booleanValue != ((SyncUiState) hostedState.getValue()).autoSync) {
                    SharedPreferences preferences = hostedSessionStore.preferences;
                    preferences.getClass();
                    SharedPreferences.Editor editor = preferences.edit();
                    editor.getClass();
                    // The preference key is the per-profile prefix followed by "auto_sync".
                    // apply() commits the write asynchronously.
                    editor.putBoolean(HostedSessionStore.keyPrefix(profileId).concat("auto_sync"), booleanValue);
                    editor.apply();
                    // The UI state mirrors the stored flag immediately, before any scheduling.
                    hostedState.updateValue(null, SyncUiState.copy((SyncUiState) hostedState.getValue(), null, null, null, false, null, null, null, false, null, null, null, null, null, booleanValue, false, null, 57343));
                    // Sync is enqueued only when enabling with connectivity and a stored session
                    // for the profile. If the app is offline, an after-reconnect job is added too,
                    // and then a sync is scheduled. Every other outcome, including enabling while
                    // disconnected, cancels both unique sync works.
                    if (booleanValue && ((Boolean) hostedSyncManager.connectivity.invoke()).booleanValue() && hostedSessionStore.sessionFor(profileId) != null) {
                        SyncWork.enqueueSync(app);
                        if (!BoundsUtils.isOnline(app)) {
                            SyncWork.enqueueAfterReconnect(app);
                        }
                        HostedSyncManager.scheduleSync(hostedSyncManager, true, false, 6);
                    } else {
                        app.getClass();
                        WorkScheduler.forContext(app).cancelUnique("norbevik-hosted-sync");
                        WorkScheduler.forContext(app).cancelUnique("norbevik-hosted-sync-after-reconnect");
                    }
                }
                return unit;
            case 5:
                String id3 = (String) obj;
                id3.getClass();
                HostedSyncManager importManager = (HostedSyncManager) item;
                importManager.getClass();
                importManager.syncWithLibrary(new ProfileSyncTask(importManager, id3, null));
                return unit;
            case 6:
                LibraryItem item4 = (LibraryItem) obj;
                item4.getClass();
                ProfileViewModel viewModel4 = (ProfileViewModel) item;
                viewModel4.getClass();
                if (!((ProfileUiState) viewModel4.profileSelector.state.getValue()).locked) {
                    StateHolder libraryState1 = viewModel4.libraryState;
                    EpisodeUiState episodeUiState1 = new EpisodeUiState(null, item4, null, null, null, null, null, null, 1021);
                    libraryState1.getClass();
                    libraryState1.updateValue(null, episodeUiState1);
                }
                return unit;
            case 7:
                Map map = (Map) obj;
                map.getClass();
                HostedSyncManager uploadManager = (HostedSyncManager) item;
                uploadManager.getClass();
                StateHolder uploadState = uploadManager.state;
                EnrollmentPlan pending = ((SyncUiState) uploadState.getValue()).pending;
                // An upload starts only when a plan is pending, its files differ from the given
                // map, and the syncing flag flips atomically from false to true. Concurrent calls
                // therefore launch at most one task.
                if (pending != null && CoroutineUtils.differs(pending.files, map) && uploadManager.syncing.compareAndSet(false, true)) {
                    uploadState.updateValue(null, SyncUiState.copy((SyncUiState) uploadState.getValue(), null, null, null, false, null, null, null, true, null, null, null, null, null, false, false, null, 64895));
                    CoroutineLauncher.launch(uploadManager.scope, null, null, new UploadTask(uploadManager, pending, map, null, (byte) 1), 3);
                }
                return unit;
            case 8:
                LibraryItem item5 = (LibraryItem) obj;
                item5.getClass();
                ProfileViewModel viewModel5 = (ProfileViewModel) item;
                viewModel5.getClass();
                ItemIds ids = item5.externalIds;
                // Series items never produce this state, and no item does while locked.
                if (!((ProfileUiState) viewModel5.profileSelector.state.getValue()).locked && item5.kind != MediaType.SERIES) {
                    StateHolder libraryState2 = viewModel5.libraryState;
                    // Each external id becomes its decimal string, or an empty string when absent.
                    Long firstId = ids.imdb;
                    String str5 = firstId != null ? String.valueOf(firstId.longValue()) : null;
                    if (str5 == null) {
                        str5 = "";
                    }
                    Long secondId = ids.tmdb;
                    String str6 = secondId != null ? String.valueOf(secondId.longValue()) : null;
                    if (str6 == null) {
                        str6 = "";
                    }
                    Long thirdId = ids.tvdb;
                    String str7 = thirdId != null ? String.valueOf(thirdId.longValue()) : null;
                    if (str7 == null) {
                        str7 = "";
                    }
                    Long fourthId = ids.mal;
                    String str8 = fourthId != null ? String.valueOf(fourthId.longValue()) : null;
                    if (str8 == null) {
                        str8 = "";
                    }
                    EpisodeUiState episodeUiState2 = new EpisodeUiState(null, null, item5, str5, str6, str7, str8, null, 899);
                    libraryState2.getClass();
                    libraryState2.updateValue(null, episodeUiState2);
                }
                return unit;
            case 9:
                EpisodeUiState episode9 = (EpisodeUiState) obj;
                episode9.getClass();
                ProfileViewModel viewModel6 = (ProfileViewModel) item;
                viewModel6.getClass();
                StateHolder libraryState3 = viewModel6.libraryState;
                EpisodeUiState current = (EpisodeUiState) libraryState3.getValue();
                // The update applies only while a state exists and is not committed, so edits
                // arriving after commit are dropped.
                if (current != null && !current.committed) {
                    libraryState3.updateValue(null, EpisodeUiState.copy(episode9, null, null, null, null, null, null, null, 511));
                }
                return unit;
            case 10:
                ProgressUiState progress = (ProgressUiState) obj;
                progress.getClass();
                ProfileViewModel viewModel7 = (ProfileViewModel) item;
                viewModel7.getClass();
                StateHolder progressState = viewModel7.syncState;
                ProgressUiState currentProgress = (ProgressUiState) progressState.getValue();
                // The same rule applies to progress: nothing is written once the current progress
                // is finished or absent.
                if (currentProgress != null && !currentProgress.finished) {
                    progressState.updateValue(null, ProgressUiState.copy(progress, null, false, null, 111));
                }
                return unit;
            case 11:
                LibraryItem item6 = (LibraryItem) obj;
                item6.getClass();
                ProfileViewModel viewModel8 = (ProfileViewModel) item;
                viewModel8.getClass();
                if (!((ProfileUiState) viewModel8.profileSelector.state.getValue()).locked) {
                    StateHolder progressState1 = viewModel8.syncState;
                    // The start time in milliseconds is stored in the new progress state before
                    // startSync is called.
                    Long startedAt = System.currentTimeMillis();
                    ProgressUiState progressUiState = new ProgressUiState(item6, null, startedAt, null, 238);
                    progressState1.getClass();
                    progressState1.updateValue(null, progressUiState);
                    viewModel8.startSync();
                }
                return unit;
            case 12:
                long position = ((PackedOffset) obj).packed;
                ViewHolderScope viewHolderScope = (ViewHolderScope) item;
                viewHolderScope.getClass();
                ItemHolder itemHolder = (ItemHolder) NodeUtils.findLocal(viewHolderScope, ItemPresenter.key);
                // If no ItemHolder is found in the scope, the position is ignored.
                if (itemHolder != null) {
                    // The packed position is passed both to the action and to the task launched on
                    // the scope's coroutine scope.
                    PositionAction positionAction = new PositionAction(viewHolderScope, position);
                    CoroutineLauncher.launch(viewHolderScope.coroutineScope(), null, null, new PositionTask(viewHolderScope, position, itemHolder, positionAction, null), 3);
                }
                return unit;
            case 13:
                Action2 action2 = (Action2) obj;
                ((ActionDispatcher) item).registry.register(action2);
                return unit;
            default:
                KeyEvent keyEvent = ((KeyEventWrapper) obj).event;
                KeyEventHandler keyEventHandler = (KeyEventHandler) item;
                TextState textState = keyEventHandler.textState;
                boolean editable = keyEventHandler.editable;
                CommitText command;
                // Only key-down events (action 0) carrying a non-control character become text.
                // Every other event falls through to the key-map branch below.
                if (keyEvent.getAction() == 0 && !Character.isISOControl(keyEvent.getUnicodeChar())) {
                    DeadKeyState deadKeyState = keyEventHandler.deadKeys;
                    deadKeyState.getClass();
                    int unicodeChar = keyEvent.getUnicodeChar();
                    Integer num;
                    // the high bit marks a dead key that combines with the next character
                    if ((0x80000000 & unicodeChar) != 0) {
                        // The dead key is stored without its flag bit, and no text is produced for
                        // this press.
                        deadKeyState.pending = unicodeChar & 0x7fffffff;
                        num = null;
                    } else {
                        Integer pendingDead = deadKeyState.pending;
                        if (pendingDead != null) {
                            deadKeyState.pending = null;
                            // The pending dead key is consumed exactly once. If it cannot combine
                            // (getDeadChar returns 0), the plain character is committed on its
                            // own.
                            int deadChar = KeyCharacterMap.getDeadChar(pendingDead, unicodeChar);
                            Integer combined = deadChar;
                            if (deadChar == 0) {
                                combined = null;
                            }
                            num = combined != null ? combined.intValue() : unicodeChar;
                        } else {
                            num = unicodeChar;
                        }
                    }
                    if (num != null) {
                        int codePoint = num;
                        // appendCodePoint produces a surrogate pair for characters outside the
                        // basic plane.
                        String text = new StringBuilder().appendCodePoint(codePoint).toString();
                        command = new CommitText(text, 1);
                    } else {
                        command = null;
                    }
                } else {
                    command = null;
                }
                if (command != null) {
                    // A read-only field rejects typed text and reports the event as unhandled.
                    if (editable) {
                        keyEventHandler.apply(kotlin.collections.CollectionsKt.listOf(command));
                        textState.cached = null;
                    } else {
                        handled = false;
                    }
                } else if (CoroutineUtils.eventType(keyEvent) == 2) {
                    Binding binding = KeyMap.defaultMap.lookup(keyEvent);
                    // A binding that mutates the text is skipped when the field is not editable.
                    if (binding != null && (!binding.mutates || editable)) {
                        DragResult result = new DragResult();
                        result.value = true;
                        ProgressListener listener = new ProgressListener(binding, keyEventHandler, result, (byte) 21);
                        TextValue value = keyEventHandler.value;
                        OffsetMapper offsetMapper = keyEventHandler.offsetMapping;
                        LayoutSnapshot layoutSnapshot = keyEventHandler.layout.current();
                        PreparedSelection builder = new PreparedSelection(value, offsetMapper, layoutSnapshot, textState);
                        // The listener applies the binding to a selection builder. onValueChange
                        // fires only if the resulting selection or text differs from the current
                        // value.
                        listener.invoke(builder);
                        boolean sameSelection = RangeOps.same(builder.selection, value.selection);
                        RichText newText = builder.text;
                        if (!sameSelection || !Checks.equal(newText, value.text)) {
                            keyEventHandler.onValueChange.invoke(TextValue.copy(value, newText, builder.selection, 4));
                        }
                        keyEventHandler.editState.dirty = true;
                        // The handled result is whatever the listener left in result.value, which
                        // starts as true.
                        handled = result.value;
                    } else {
                        handled = false;
                    }
                } else {
                    handled = false;
                }
                return Boolean.valueOf(handled);
        }
    }
}
