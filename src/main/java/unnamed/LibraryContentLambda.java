package unnamed;

import android.content.SharedPreferences;

import app.norbevik.MainActivity;

import java.util.List;
import java.util.Set;

/**
 * A single class with two bodies, chosen by mode. Mode 0 wraps a mode 1 copy of itself inside
 * hd2.a, and any other mode builds the library screen and its dialogs. Every holder and requester
 * is shared between the two, so the inner copy reads the same state objects as the outer one.
 */
public final class LibraryContentLambda implements zf0 {
    public final byte mode;
    public final ProfileViewModel viewModel;
    public final PermissionRequester libraryRequester;
    public final PermissionRequester itemRequester;
    public final pe1 toggleState;
    public final SharedPreferences preferences;
    public final PermissionRequester preferenceRequester;
    public final MainActivity activity;
    public final PermissionRequester networkRequester;
    public final pe1 uiState;
    public final sa2 selection;
    public final sa2 okState;
    public final sa2 mediaState;
    public final sa2 accountState;
    public final pe1 requestState;
    public final pe1 resultState;
    public final sa2 structureState;
    public final sa2 addItemState;
    public final sa2 editState;
    public final sa2 historyActionState;

    /**
     * The mode byte comes last and picks the branch in g. Only 0 is checked; every other value,
     * not just 1, takes the screen-building path.
     */
    public LibraryContentLambda(ProfileViewModel viewModel, PermissionRequester libraryRequester, PermissionRequester itemRequester, pe1 toggleState, SharedPreferences preferences, PermissionRequester preferenceRequester, MainActivity activity, PermissionRequester networkRequester, pe1 uiState, sa2 selection, sa2 okState, sa2 mediaState, sa2 accountState, pe1 requestState, pe1 resultState, sa2 structureState, sa2 addItemState, sa2 editState, sa2 historyActionState, byte mode) {
        this.mode = mode;
        this.viewModel = viewModel;
        this.libraryRequester = libraryRequester;
        this.itemRequester = itemRequester;
        this.toggleState = toggleState;
        this.preferences = preferences;
        this.preferenceRequester = preferenceRequester;
        this.activity = activity;
        this.networkRequester = networkRequester;
        this.uiState = uiState;
        this.selection = selection;
        this.okState = okState;
        this.mediaState = mediaState;
        this.accountState = accountState;
        this.requestState = requestState;
        this.resultState = resultState;
        this.structureState = structureState;
        this.addItemState = addItemState;
        this.editState = editState;
        this.historyActionState = historyActionState;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        byte b2 = this.mode;
        tn2 unit = tn2.a;
        switch (b2) {
            case 0: {
                ComposerImpl composer = (ComposerImpl) obj;
                int intValue = ((Integer) obj2).intValue();
                // The low two bits of the flag word drive the check. For 2, (2 & 3) == 2, so the
                // second argument is false. For 3 it is true. When composer.O returns false,
                // nothing is built and composer.R() runs instead.
                if (composer.O(intValue & 1, (intValue & 3) != 2)) {
                    // A new mode 1 instance is made on every pass through this branch, with all
                    // nineteen references passed through unchanged. Changing the constructor's
                    // parameter order here silently swaps holders of the same type, such as the
                    // sa2 or PermissionRequester ones.
                    hd2.a(SizeModifierFactory.fillMaxSize, null, ((yo) composer.j(ap.a)).n, 0L, 0.0F, 0.0F, null, br.Q(1202115646, new LibraryContentLambda(this.viewModel, this.libraryRequester, this.itemRequester, this.toggleState, this.preferences, this.preferenceRequester, this.activity, this.networkRequester, this.uiState, this.selection, this.okState, this.mediaState, this.accountState, this.requestState, this.resultState, this.structureState, this.addItemState, this.editState, this.historyActionState, (byte) 1), composer), composer, 12582918, 122);
                } else {
                    composer.R();
                }
                return unit;
            }
            default: {
                ComposerImpl composer = (ComposerImpl) obj;
                int intValue = ((Integer) obj2).intValue();
                // This is the same flag test as the mode 0 branch. Only when it passes are the
                // handlers, screen and dialogs below created.
                if (composer.O(intValue & 1, (intValue & 3) != 2)) {
                    sa2 uiStateHolder = this.uiState;
                    // The ui state is read fresh at each use below, rather than once into a local.
                    // This matters if the holder's value changes between reads within one pass.
                    LibraryContents contents = ((ProfileUiState) uiStateHolder.getValue()).contents;
                    boolean busy = ((ProfileUiState) uiStateHolder.getValue()).busy;
                    ProfileViewModel profileViewModel = this.viewModel;
                    MediaItemViewModel mediaItemViewModel = profileViewModel.mediaItems;
                    ClickCallback clickCallback = profileViewModel.clickCallback;
                    SelectionState selectionState = (SelectionState) this.selection.getValue();
                    // The same pattern repeats for every callback below. The object from
                    // composer.L() is kept unless the check on its receiver returns true or the
                    // object equals ps.a. In that case a new handler is built, given to
                    // composer.h0, and used. Each check names the object the handler is bound to,
                    // so a handler never outlives a swapped receiver.
                    boolean changed = composer.h(profileViewModel);
                    Object rememberedValue = composer.L();
                    EmptySlotMarker empty = ps.a;
                    if (changed || rememberedValue == empty) {
                        // The trailing byte selects the behaviour inside the handler class. Keep
                        // each name, signature string and byte together when editing, because the
                        // same byte value is reused across different handler classes.
                        BinaryActionHandler binaryActionHandler = new BinaryActionHandler(2, profileViewModel, ProfileViewModel.class, "newItem", "newItem(Lapp/norbevik/data/ItemKind;Ljava/lang/String;)V", 0, (byte) 2);
                        composer.h0(binaryActionHandler);
                        rememberedValue = binaryActionHandler;
                    }
                    kg0 newItem = (kg0) rememberedValue;
                    boolean changed2 = composer.h(profileViewModel);
                    Object rememberedValue2 = composer.L();
                    if (changed2 || rememberedValue2 == empty) {
                        ViewModelActionHandler viewModelActionHandler = new ViewModelActionHandler(1, profileViewModel, ProfileViewModel.class, "editItem", "editItem(Lapp/norbevik/data/LibraryItem;)V", 0, (byte) 2);
                        composer.h0(viewModelActionHandler);
                        rememberedValue2 = viewModelActionHandler;
                    }
                    kg0 editItem = (kg0) rememberedValue2;
                    boolean changed3 = composer.h(profileViewModel);
                    Object rememberedValue3 = composer.L();
                    if (changed3 || rememberedValue3 == empty) {
                        ViewModelActionHandler viewModelActionHandler2 = new ViewModelActionHandler(1, profileViewModel, ProfileViewModel.class, "deleteItem", "deleteItem(Lapp/norbevik/data/LibraryItem;)V", 0, (byte) 6);
                        composer.h0(viewModelActionHandler2);
                        rememberedValue3 = viewModelActionHandler2;
                    }
                    kg0 deleteItem = (kg0) rememberedValue3;
                    boolean changed4 = composer.h(profileViewModel);
                    Object rememberedValue4 = composer.L();
                    if (changed4 || rememberedValue4 == empty) {
                        ViewModelActionHandler viewModelActionHandler3 = new ViewModelActionHandler(1, profileViewModel, ProfileViewModel.class, "editProviders", "editProviders(Lapp/norbevik/data/LibraryItem;)V", 0, (byte) 8);
                        composer.h0(viewModelActionHandler3);
                        rememberedValue4 = viewModelActionHandler3;
                    }
                    kg0 editProviders = (kg0) rememberedValue4;
                    boolean changed5 = composer.h(profileViewModel);
                    Object rememberedValue5 = composer.L();
                    if (changed5 || rememberedValue5 == empty) {
                        TernaryActionHandler ternaryActionHandler = new TernaryActionHandler(3, profileViewModel, ProfileViewModel.class, "editSeasonMapping", "editSeasonMapping(Lapp/norbevik/data/LibraryItem;Lapp/norbevik/data/SeasonProvider;Lapp/norbevik/data/ProviderMappings;)V", 0, (byte) 1);
                        composer.h0(ternaryActionHandler);
                        rememberedValue5 = ternaryActionHandler;
                    }
                    kg0 editSeasonMapping = (kg0) rememberedValue5;
                    boolean changed6 = composer.h(profileViewModel);
                    Object rememberedValue6 = composer.L();
                    if (changed6 || rememberedValue6 == empty) {
                        BinaryActionHandler binaryActionHandler3 = new BinaryActionHandler(2, profileViewModel, ProfileViewModel.class, "watch", "watch(Lapp/norbevik/data/LibraryItem;Lapp/norbevik/data/HistoryEventType;)V", 0, (byte) 5);
                        composer.h0(binaryActionHandler3);
                        rememberedValue6 = binaryActionHandler3;
                    }
                    kg0 watch = (kg0) rememberedValue6;
                    // This handler is bound to profileViewModel.exporter rather than the view
                    // model itself, so its check is on the exporter.
                    ListViewModel listViewModel = profileViewModel.exporter;
                    boolean changed7 = composer.h(listViewModel);
                    Object rememberedValue7 = composer.L();
                    if (changed7 || rememberedValue7 == empty) {
                        rememberedValue7 = new TernaryActionHandler(3, listViewModel, ListViewModel.class, "open", "open(Lapp/norbevik/data/LibraryItem;Lapp/norbevik/data/StructureMode;Lapp/norbevik/data/LibraryItem;)V", 0, (byte) 2);
                        composer.h0(rememberedValue7);
                    }
                    kg0 open = (kg0) rememberedValue7;
                    boolean changed8 = composer.h(profileViewModel);
                    Object rememberedValue8 = composer.L();
                    if (changed8 || rememberedValue8 == empty) {
                        BinaryActionHandler binaryActionHandler2 = new BinaryActionHandler(2, profileViewModel, ProfileViewModel.class, "setOnHold", "setOnHold(Lapp/norbevik/data/LibraryItem;Z)V", 0, (byte) 6);
                        composer.h0(binaryActionHandler2);
                        rememberedValue8 = binaryActionHandler2;
                    }
                    kg0 setOnHold = (kg0) rememberedValue8;
                    boolean changed9 = composer.h(profileViewModel);
                    Object rememberedValue9 = composer.L();
                    if (changed9 || rememberedValue9 == empty) {
                        ViewModelActionHandler viewModelActionHandler4 = new ViewModelActionHandler(1, profileViewModel, ProfileViewModel.class, "watchNow", "watchNow(Lapp/norbevik/data/LibraryItem;)V", 0, (byte) 11);
                        composer.h0(viewModelActionHandler4);
                        rememberedValue9 = viewModelActionHandler4;
                    }
                    kg0 watchNow = (kg0) rememberedValue9;
                    // The order of the casts fixes which callback lands in which MediaActions
                    // slot. The two-argument callbacks (newItem, watch, setOnHold) go where zf0 is
                    // expected, and the three-argument ones (editSeasonMapping, open) go where ag0
                    // is expected.
                    MediaActions mediaActions = new MediaActions((zf0) newItem, (vf0) editItem, (vf0) deleteItem, (vf0) editProviders, (ag0) editSeasonMapping, (zf0) watch, null, (zf0) setOnHold, (vf0) watchNow, (ag0) open, 64);
                    LibraryScanner libraryScanner = profileViewModel.libraryScanner;
                    PageState okStateValue = (PageState) this.okState.getValue();
                    Set set = ((ProfileUiState) uiStateHolder.getValue()).selectedKeys;
                    boolean changed10 = composer.h(profileViewModel);
                    Object rememberedValue10 = composer.L();
                    if (changed10 || rememberedValue10 == empty) {
                        NativeLibraryInvoker nativeLibraryInvoker = new NativeLibraryInvoker(1, profileViewModel, ProfileViewModel.class, "watchNext", "watchNext(Lapp/norbevik/data/IncompleteShow;)V", 0, (byte) 27);
                        composer.h0(nativeLibraryInvoker);
                        rememberedValue10 = nativeLibraryInvoker;
                    }
                    kg0 watchNext = (kg0) rememberedValue10;
                    boolean changed11 = composer.h(profileViewModel);
                    Object rememberedValue11 = composer.L();
                    if (changed11 || rememberedValue11 == empty) {
                        NativeLibraryInvoker nativeLibraryInvoker2 = new NativeLibraryInvoker(1, profileViewModel, ProfileViewModel.class, "editWatchNext", "editWatchNext(Lapp/norbevik/data/IncompleteShow;)V", 0, (byte) 28);
                        composer.h0(nativeLibraryInvoker2);
                        rememberedValue11 = nativeLibraryInvoker2;
                    }
                    kg0 editWatchNext = (kg0) rememberedValue11;
                    PagedStateHolder pagedStateHolder = profileViewModel.hostManager;
                    PagedState mediaUiState = (PagedState) this.mediaState.getValue();
                    boolean changed12 = composer.h(profileViewModel);
                    Object rememberedValue12 = composer.L();
                    if (changed12 || rememberedValue12 == empty) {
                        NativeLibraryInvoker nativeLibraryInvoker3 = new NativeLibraryInvoker(1, profileViewModel, ProfileViewModel.class, "retract", "retract(Ljava/util/List;)V", 0, (byte) 29);
                        composer.h0(nativeLibraryInvoker3);
                        rememberedValue12 = nativeLibraryInvoker3;
                    }
                    kg0 retract = (kg0) rememberedValue12;
                    // The toggle holder is read here for the screen and captured again for the
                    // preference setter further down. Both therefore refer to the same holder.
                    sa2 toggleHolder = this.toggleState;
                    boolean booleanValue = ((Boolean) toggleHolder.getValue()).booleanValue();
                    String str = ((ProfileUiState) uiStateHolder.getValue()).notice;
                    boolean changed13 = composer.h(profileViewModel);
                    Object rememberedValue13 = composer.L();
                    if (changed13 || rememberedValue13 == empty) {
                        NullaryActionHandler nullaryActionHandler = new NullaryActionHandler(0, profileViewModel, ProfileViewModel.class, "clearNotice", "clearNotice()V", 0, (byte) 18);
                        composer.h0(nullaryActionHandler);
                        rememberedValue13 = nullaryActionHandler;
                    }
                    kg0 clearNotice = (kg0) rememberedValue13;
                    boolean changed14 = composer.h(profileViewModel);
                    Object rememberedValue14 = composer.L();
                    if (changed14 || rememberedValue14 == empty) {
                        NullaryActionHandler nullaryActionHandler2 = new NullaryActionHandler(0, profileViewModel, ProfileViewModel.class, "create", "create()V", 0, (byte) 19);
                        composer.h0(nullaryActionHandler2);
                        rememberedValue14 = nullaryActionHandler2;
                    }
                    kg0 create = (kg0) rememberedValue14;
                    boolean changed15 = composer.h(profileViewModel);
                    Object rememberedValue15 = composer.L();
                    if (changed15 || rememberedValue15 == empty) {
                        NullaryActionHandler nullaryActionHandler3 = new NullaryActionHandler(0, profileViewModel, ProfileViewModel.class, "share", "share()V", 0, (byte) 20);
                        composer.h0(nullaryActionHandler3);
                        rememberedValue15 = nullaryActionHandler3;
                    }
                    kg0 share = (kg0) rememberedValue15;
                    List list2 = ((ProfileUiState) uiStateHolder.getValue()).libraries;
                    boolean changed16 = composer.h(profileViewModel);
                    Object rememberedValue16 = composer.L();
                    if (changed16 || rememberedValue16 == empty) {
                        ViewModelActionHandler viewModelActionHandler5 = new ViewModelActionHandler(1, profileViewModel, ProfileViewModel.class, "selectLibrary", "selectLibrary(Ljava/lang/String;)V", 0, (byte) 0);
                        composer.h0(viewModelActionHandler5);
                        rememberedValue16 = viewModelActionHandler5;
                    }
                    kg0 selectLibrary = (kg0) rememberedValue16;
                    boolean changed17 = composer.h(profileViewModel);
                    Object rememberedValue17 = composer.L();
                    if (changed17 || rememberedValue17 == empty) {
                        ViewModelActionHandler viewModelActionHandler6 = new ViewModelActionHandler(1, profileViewModel, ProfileViewModel.class, "deleteLibrary", "deleteLibrary(Ljava/lang/String;)V", 0, (byte) 1);
                        composer.h0(viewModelActionHandler6);
                        rememberedValue17 = viewModelActionHandler6;
                    }
                    kg0 deleteLibrary = (kg0) rememberedValue17;
                    // All sync and account handlers from here on bind to profileManager. They are
                    // rechecked against that object, not the view model, so replacing the manager
                    // rebuilds them even when the view model is the same.
                    HostedSyncManager hostedSyncManager = profileViewModel.profileManager;
                    boolean changed18 = composer.h(hostedSyncManager);
                    Object rememberedValue18 = composer.L();
                    if (changed18 || rememberedValue18 == empty) {
                        rememberedValue18 = new NullaryActionHandler(0, hostedSyncManager, HostedSyncManager.class, "trustCertificate", "trustCertificate()V", 0, (byte) 21);
                        composer.h0(rememberedValue18);
                    }
                    kg0 trustCertificate = (kg0) rememberedValue18;
                    // profileManager is read again for each handler rather than once. Each check
                    // therefore sees the value current at that point.
                    HostedSyncManager hostedSyncManager2 = profileViewModel.profileManager;
                    boolean changed19 = composer.h(hostedSyncManager2);
                    Object rememberedValue19 = composer.L();
                    if (changed19 || rememberedValue19 == empty) {
                        rememberedValue19 = new NullaryActionHandler(0, hostedSyncManager2, HostedSyncManager.class, "rejectCertificate", "rejectCertificate()V", 0, (byte) 22);
                        composer.h0(rememberedValue19);
                    }
                    kg0 rejectCertificate = (kg0) rememberedValue19;
                    String str2 = ((ProfileUiState) uiStateHolder.getValue()).unsupportedPrompt;
                    boolean changed20 = composer.h(profileViewModel);
                    Object rememberedValue20 = composer.L();
                    if (changed20 || rememberedValue20 == empty) {
                        ViewModelActionHandler viewModelActionHandler7 = new ViewModelActionHandler(1, profileViewModel, ProfileViewModel.class, "offerUnsupportedDelete", "offerUnsupportedDelete(Ljava/lang/String;)V", 0, (byte) 3);
                        composer.h0(viewModelActionHandler7);
                        rememberedValue20 = viewModelActionHandler7;
                    }
                    kg0 offerUnsupportedDelete = (kg0) rememberedValue20;
                    boolean changed21 = composer.h(profileViewModel);
                    Object rememberedValue21 = composer.L();
                    if (changed21 || rememberedValue21 == empty) {
                        NullaryActionHandler nullaryActionHandler6 = new NullaryActionHandler(0, profileViewModel, ProfileViewModel.class, "clearUnsupportedPrompt", "clearUnsupportedPrompt()V", 0, (byte) 23);
                        composer.h0(nullaryActionHandler6);
                        rememberedValue21 = nullaryActionHandler6;
                    }
                    kg0 clearUnsupportedPrompt = (kg0) rememberedValue21;
                    boolean changed22 = composer.h(profileViewModel);
                    Object rememberedValue22 = composer.L();
                    if (changed22 || rememberedValue22 == empty) {
                        BinaryActionHandler binaryActionHandler4 = new BinaryActionHandler(2, profileViewModel, ProfileViewModel.class, "renameLibrary", "renameLibrary(Ljava/lang/String;Ljava/lang/String;)V", 0, (byte) 3);
                        composer.h0(binaryActionHandler4);
                        rememberedValue22 = binaryActionHandler4;
                    }
                    kg0 renameLibrary = (kg0) rememberedValue22;
                    boolean changed23 = composer.h(profileViewModel);
                    Object rememberedValue23 = composer.L();
                    if (changed23 || rememberedValue23 == empty) {
                        rememberedValue23 = new NullaryActionHandler(0, profileViewModel, ProfileViewModel.class, "closeLibrary", "closeLibrary()V", 0, (byte) 24);
                        composer.h0(rememberedValue23);
                    }
                    kg0 closeLibrary = (kg0) rememberedValue23;
                    SyncUiState accountUiState = (SyncUiState) this.accountState.getValue();
                    HostedSyncManager hostedSyncManager3 = profileViewModel.profileManager;
                    boolean changed24 = composer.h(hostedSyncManager3);
                    Object rememberedValue24 = composer.L();
                    if (changed24 || rememberedValue24 == empty) {
                        rememberedValue24 = new NullaryActionHandler(0, hostedSyncManager3, HostedSyncManager.class, "syncNow", "syncNow()V", 0, (byte) 25);
                        composer.h0(rememberedValue24);
                    }
                    kg0 syncNow = (kg0) rememberedValue24;
                    HostedSyncManager hostedSyncManager4 = profileViewModel.profileManager;
                    boolean changed25 = composer.h(hostedSyncManager4);
                    Object rememberedValue25 = composer.L();
                    if (changed25 || rememberedValue25 == empty) {
                        rememberedValue25 = new ViewModelActionHandler(1, hostedSyncManager4, HostedSyncManager.class, "setAutoSyncEnabled", "setAutoSyncEnabled(Z)V", 0, (byte) 4);
                        composer.h0(rememberedValue25);
                    }
                    kg0 setAutoSyncEnabled = (kg0) rememberedValue25;
                    HostedSyncManager hostedSyncManager5 = profileViewModel.profileManager;
                    boolean changed26 = composer.h(hostedSyncManager5);
                    Object rememberedValue26 = composer.L();
                    if (changed26 || rememberedValue26 == empty) {
                        rememberedValue26 = new NullaryActionHandler(0, hostedSyncManager5, HostedSyncManager.class, "signOut", "signOut()V", 0, (byte) 26);
                        composer.h0(rememberedValue26);
                    }
                    kg0 signOut = (kg0) rememberedValue26;
                    HostedSyncManager hostedSyncManager6 = profileViewModel.profileManager;
                    boolean changed27 = composer.h(hostedSyncManager6);
                    Object rememberedValue27 = composer.L();
                    if (changed27 || rememberedValue27 == empty) {
                        rememberedValue27 = new NullaryActionHandler(0, hostedSyncManager6, HostedSyncManager.class, "loadAccountSessions", "loadAccountSessions()V", 0, (byte) 27);
                        composer.h0(rememberedValue27);
                    }
                    kg0 loadAccountSessions = (kg0) rememberedValue27;
                    HostedSyncManager hostedSyncManager7 = profileViewModel.profileManager;
                    boolean changed28 = composer.h(hostedSyncManager7);
                    Object rememberedValue28 = composer.L();
                    if (changed28 || rememberedValue28 == empty) {
                        rememberedValue28 = new NullaryActionHandler(0, hostedSyncManager7, HostedSyncManager.class, "revokeOtherSessions", "revokeOtherSessions()V", 0, (byte) 28);
                        composer.h0(rememberedValue28);
                    }
                    kg0 revokeOtherSessions = (kg0) rememberedValue28;
                    HostedSyncManager hostedSyncManager8 = profileViewModel.profileManager;
                    boolean changed29 = composer.h(hostedSyncManager8);
                    Object rememberedValue29 = composer.L();
                    if (changed29 || rememberedValue29 == empty) {
                        rememberedValue29 = new ViewModelActionHandler(1, hostedSyncManager8, HostedSyncManager.class, "disconnectApp", "disconnectApp(Ljava/lang/String;)V", 0, (byte) 5);
                        composer.h0(rememberedValue29);
                    }
                    kg0 disconnectApp = (kg0) rememberedValue29;
                    HostedSyncManager hostedSyncManager9 = profileViewModel.profileManager;
                    boolean changed30 = composer.h(hostedSyncManager9);
                    Object rememberedValue30 = composer.L();
                    if (changed30 || rememberedValue30 == empty) {
                        rememberedValue30 = new BinaryActionHandler(2, hostedSyncManager9, HostedSyncManager.class, "changePassword", "changePassword(Ljava/lang/String;Ljava/lang/String;)V", 0, (byte) 4);
                        composer.h0(rememberedValue30);
                    }
                    kg0 changePassword = (kg0) rememberedValue30;
                    HostedSyncManager hostedSyncManager10 = profileViewModel.profileManager;
                    boolean changed31 = composer.h(hostedSyncManager10);
                    Object rememberedValue31 = composer.L();
                    if (changed31 || rememberedValue31 == empty) {
                        rememberedValue31 = new ViewModelActionHandler(1, hostedSyncManager10, HostedSyncManager.class, "commitEnrollment", "commitEnrollment(Ljava/util/Map;)V", 0, (byte) 7);
                        composer.h0(rememberedValue31);
                    }
                    kg0 commitEnrollment = (kg0) rememberedValue31;
                    HostedSyncManager hostedSyncManager11 = profileViewModel.profileManager;
                    boolean changed32 = composer.h(hostedSyncManager11);
                    Object rememberedValue32 = composer.L();
                    if (changed32 || rememberedValue32 == empty) {
                        rememberedValue32 = new TernaryActionHandler(3, hostedSyncManager11, HostedSyncManager.class, "resolveConflict", "resolveConflict(Lapp/norbevik/data/LibraryConflict;ZLjava/lang/Object;)V", 0, (byte) 0);
                        composer.h0(rememberedValue32);
                    }
                    kg0 resolveConflict = (kg0) rememberedValue32;
                    kf0 clearNoticeAction = (kf0) clearNotice;
                    kf0 createAction = (kf0) create;
                    PermissionRequester libraryRequester = this.libraryRequester;
                    boolean changed33 = composer.h(libraryRequester);
                    Object rememberedValue33 = composer.L();
                    if (changed33 || rememberedValue33 == empty) {
                        rememberedValue33 = new PermissionCallback(libraryRequester, (byte) 1);
                        composer.h0(rememberedValue33);
                    }
                    kf0 libraryRequestAction = (kf0) rememberedValue33;
                    PermissionRequester itemRequester = this.itemRequester;
                    boolean changed34 = composer.h(itemRequester);
                    Object rememberedValue34 = composer.L();
                    if (changed34 || rememberedValue34 == empty) {
                        rememberedValue34 = new PermissionCallback(itemRequester, (byte) 2);
                        composer.h0(rememberedValue34);
                    }
                    kf0 itemRequestAction = (kf0) rememberedValue34;
                    kf0 shareAction = (kf0) share;
                    vf0 selectLibraryAction = (vf0) selectLibrary;
                    vf0 deleteLibraryAction = (vf0) deleteLibrary;
                    zf0 renameLibraryAction = (zf0) renameLibrary;
                    kf0 closeLibraryAction = (kf0) closeLibrary;
                    // The setter captures both the preferences and the toggle holder, so either
                    // one changing forces a rebuild. The non-short-circuit | makes both check
                    // calls run on every pass, and the second one still runs when the first is
                    // already true.
                    boolean changed35 = composer.f(toggleHolder);
                    SharedPreferences sharedPreferences = this.preferences;
                    boolean changed36 = changed35 | composer.h(sharedPreferences);
                    Object rememberedValue35 = composer.L();
                    if (changed36 || rememberedValue35 == empty) {
                        rememberedValue35 = new PreferenceSetter(sharedPreferences, toggleHolder, (byte) 27);
                        composer.h0(rememberedValue35);
                    }
                    vf0 preferenceSetter = (vf0) rememberedValue35;
                    PermissionRequester preferenceRequester = this.preferenceRequester;
                    boolean changed37 = composer.h(preferenceRequester);
                    Object rememberedValue36 = composer.L();
                    if (changed37 || rememberedValue36 == empty) {
                        // The switch's toggle; its state stands for the prompt state too, as no prompt shows here.
                        rememberedValue36 = new ActionTask(this.activity, preferenceRequester, (ModifierResolver) toggleHolder, (ModifierResolver) toggleHolder, (byte) 9);
                        composer.h0(rememberedValue36);
                    }
                    kf0 preferenceRequestAction = (kf0) rememberedValue36;
                    // The first network handler captures the view model, activity, requester and
                    // requestState. Only the first three are checked, so a different requestState
                    // alone does not rebuild it.
                    boolean changed38 = composer.h(profileViewModel);
                    MainActivity mainActivity = this.activity;
                    boolean changed39 = changed38 | composer.h(mainActivity);
                    PermissionRequester networkRequester = this.networkRequester;
                    boolean changed40 = changed39 | composer.h(networkRequester);
                    Object rememberedValue37 = composer.L();
                    if (changed40 || rememberedValue37 == empty) {
                        rememberedValue37 = new LocalNetworkPermissionHandler(profileViewModel, mainActivity, networkRequester, this.requestState);
                        composer.h0(rememberedValue37);
                    }
                    vf0 localNetworkPermissionHandler = (vf0) rememberedValue37;
                    // This uses the other constructor order and captures resultState instead of
                    // requestState. Its checks also run in a different order, but every one is
                    // always evaluated because of |.
                    boolean changed41 = composer.h(mainActivity) | composer.h(networkRequester) | composer.h(profileViewModel);
                    Object rememberedValue38 = composer.L();
                    if (changed41 || rememberedValue38 == empty) {
                        rememberedValue38 = new LocalNetworkPermissionHandler(mainActivity, networkRequester, profileViewModel, this.resultState);
                        composer.h0(rememberedValue38);
                    }
                    vf0 localNetworkPermissionHandler2 = (vf0) rememberedValue38;
                    kf0 syncNowAction = (kf0) syncNow;
                    vf0 setAutoSyncEnabledAction = (vf0) setAutoSyncEnabled;
                    // There are two ProfileActivityHandler instances with the arguments swapped.
                    // The argument order is what distinguishes them, so keep it as is.
                    boolean changed42 = composer.h(profileViewModel) | composer.h(mainActivity);
                    Object rememberedValue39 = composer.L();
                    if (changed42 || rememberedValue39 == empty) {
                        rememberedValue39 = new ProfileActivityHandler(profileViewModel, mainActivity);
                        composer.h0(rememberedValue39);
                    }
                    vf0 profileActivityHandler = (vf0) rememberedValue39;
                    boolean changed43 = composer.h(mainActivity) | composer.h(profileViewModel);
                    Object rememberedValue40 = composer.L();
                    if (changed43 || rememberedValue40 == empty) {
                        rememberedValue40 = new ProfileActivityHandler(mainActivity, profileViewModel);
                        composer.h0(rememberedValue40);
                    }
                    vf0 profileActivityHandler2 = (vf0) rememberedValue40;
                    kf0 signOutAction = (kf0) signOut;
                    kf0 loadAccountSessionsAction = (kf0) loadAccountSessions;
                    kf0 revokeOtherSessionsAction = (kf0) revokeOtherSessions;
                    vf0 disconnectAppAction = (vf0) disconnectApp;
                    zf0 changePasswordAction = (zf0) changePassword;
                    vf0 commitEnrollmentAction = (vf0) commitEnrollment;
                    ag0 resolveConflictAction = (ag0) resolveConflict;
                    vf0 watchNextAction = (vf0) watchNext;
                    vf0 editWatchNextAction = (vf0) editWatchNext;
                    vf0 retractAction = (vf0) retract;
                    kf0 trustCertificateAction = (kf0) trustCertificate;
                    kf0 rejectCertificateAction = (kf0) rejectCertificate;
                    vf0 offerUnsupportedDeleteAction = (vf0) offerUnsupportedDelete;
                    kf0 clearUnsupportedPromptAction = (kf0) clearUnsupportedPrompt;
                    // Arguments are positional across some fifty parameters, and several
                    // neighbours share a type, such as the kf0 and vf0 callbacks. A swap compiles
                    // but wires the wrong action. The trailing integers are passed as they stand.
                    NavigatableControllerKt.LibraryScreen(contents, busy, booleanValue, str, clearNoticeAction, createAction, libraryRequestAction, itemRequestAction, shareAction, list2, selectLibraryAction, deleteLibraryAction, renameLibraryAction, closeLibraryAction, preferenceSetter, null, preferenceRequestAction, accountUiState, localNetworkPermissionHandler, localNetworkPermissionHandler2, syncNowAction, setAutoSyncEnabledAction, profileActivityHandler, profileActivityHandler2, signOutAction, loadAccountSessionsAction, revokeOtherSessionsAction, disconnectAppAction, changePasswordAction, commitEnrollmentAction, resolveConflictAction, mediaItemViewModel, clickCallback, selectionState, mediaActions, libraryScanner, okStateValue, set, watchNextAction, editWatchNextAction, pagedStateHolder, mediaUiState, retractAction, trustCertificateAction, rejectCertificateAction, str2, offerUnsupportedDeleteAction, clearUnsupportedPromptAction, composer, 0, 0, 266816, 8, 32768, 0);
                    // From here, each optional dialog follows one rule. Exactly one composer.X
                    // with a key is followed by exactly one composer.p(false) on every path. The
                    // null and non-null keys differ by one, so each branch gets its own key.
                    ListState structureViewState = (ListState) this.structureState.getValue();
                    // When there is no structure state, only the X call runs here. The p(false)
                    // after this if/else closes the group for both branches.
                    if (structureViewState == null) {
                        composer.X(795028051);
                    } else {
                        composer.X(795028052);
                        // The viewer is given profileViewModel.exporter, the same object the open
                        // handler above is bound to.
                        StructureViewerKt.StructureViewer(structureViewState, profileViewModel.exporter, composer, 64);
                    }
                    // This closes the group opened in either branch of the structure block. Moving
                    // it inside one branch would leave the other branch unbalanced.
                    composer.p(false);
                    CatalogState addItem = (CatalogState) this.addItemState.getValue();
                    // Unlike the structure block, each branch here closes its own group. There is
                    // no shared p(false) after this if/else.
                    if (addItem == null) {
                        composer.X(795101273);
                        composer.p(false);
                    } else {
                        composer.X(795101274);
                        LibraryImporter addItemController = profileViewModel.addItemController;
                        boolean changed44 = composer.h(profileViewModel);
                        Object rememberedValue41 = composer.L();
                        if (changed44 || rememberedValue41 == empty) {
                            // This handler exists only while an add-item state is present. Its
                            // check and rebuild run only on passes where the dialog is shown.
                            NoArgActionHandler noArgActionHandler = new NoArgActionHandler(0, profileViewModel, ProfileViewModel.class, "addManually", "addManually()V", 0, (byte) 1);
                            composer.h0(noArgActionHandler);
                            rememberedValue41 = noArgActionHandler;
                        }
                        // The handler passes through kg0 before being narrowed to kf0, the
                        // parameter type the dialog takes.
                        AddItemDialogKt.AddItemDialog(addItem, addItemController, (kf0) (kg0) rememberedValue41, composer, 72);
                        composer.p(false);
                    }
                    EpisodeUiState editDialogState = (EpisodeUiState) this.editState.getValue();
                    // This block follows the structure block's layout. Each branch opens a keyed
                    // group, and the shared p(false) below closes it.
                    if (editDialogState == null) {
                        composer.X(795197218);
                    } else {
                        composer.X(795197219);
                        boolean changed45 = composer.h(profileViewModel);
                        Object rememberedValue42 = composer.L();
                        if (changed45 || rememberedValue42 == empty) {
                            ViewModelActionHandler viewModelActionHandler8 = new ViewModelActionHandler(1, profileViewModel, ProfileViewModel.class, "changeEdit", "changeEdit(Lapp/norbevik/data/EditState;)V", 0, (byte) 9);
                            composer.h0(viewModelActionHandler8);
                            rememberedValue42 = viewModelActionHandler8;
                        }
                        vf0 changeEdit = (vf0) (kg0) rememberedValue42;
                        boolean changed46 = composer.h(profileViewModel);
                        Object rememberedValue43 = composer.L();
                        if (changed46 || rememberedValue43 == empty) {
                            NoArgActionHandler noArgActionHandler2 = new NoArgActionHandler(0, profileViewModel, ProfileViewModel.class, "dismissEdit", "dismissEdit()V", 0, (byte) 2);
                            composer.h0(noArgActionHandler2);
                            rememberedValue43 = noArgActionHandler2;
                        }
                        kf0 dismissEdit = (kf0) (kg0) rememberedValue43;
                        boolean changed47 = composer.h(profileViewModel);
                        Object rememberedValue44 = composer.L();
                        if (changed47 || rememberedValue44 == empty) {
                            NoArgActionHandler noArgActionHandler3 = new NoArgActionHandler(0, profileViewModel, ProfileViewModel.class, "saveEdit", "saveEdit()V", 0, (byte) 3);
                            composer.h0(noArgActionHandler3);
                            rememberedValue44 = noArgActionHandler3;
                        }
                        // A null edit state means no dialog and none of these three handlers. When
                        // the state comes back, the handlers are either reused or rebuilt
                        // according to the same check as the others.
                        EditDialogKt.EditDialog(editDialogState, changeEdit, dismissEdit, (kf0) (kg0) rememberedValue44, composer, 0);
                    }
                    // This closes the edit dialog group for both branches.
                    composer.p(false);
                    ProgressUiState historyAction = (ProgressUiState) this.historyActionState.getValue();
                    // A state whose event is set but whose action is null counts as absent. For
                    // example, event set with action null gives no dialog, event null with any
                    // action shows it, and both set shows it. Because && binds tighter than ||,
                    // this reads as null or (event set and action null).
                    if (historyAction == null || historyAction.event != null && historyAction.action == null) {
                        historyAction = null;
                    }
                    // This tests the value after the filtering above, so a filtered-out state
                    // takes the empty branch. Each branch closes its own group here.
                    if (historyAction == null) {
                        composer.X(795414714);
                        composer.p(false);
                    } else {
                        composer.X(795414715);
                        boolean changed48 = composer.h(profileViewModel);
                        Object rememberedValue45 = composer.L();
                        if (changed48 || rememberedValue45 == empty) {
                            ViewModelActionHandler viewModelActionHandler9 = new ViewModelActionHandler(1, profileViewModel, ProfileViewModel.class, "changeHistoryAction", "changeHistoryAction(Lapp/norbevik/data/HistoryAction;)V", 0, (byte) 10);
                            composer.h0(viewModelActionHandler9);
                            rememberedValue45 = viewModelActionHandler9;
                        }
                        vf0 changeHistoryAction = (vf0) (kg0) rememberedValue45;
                        boolean changed49 = composer.h(profileViewModel);
                        Object rememberedValue46 = composer.L();
                        if (changed49 || rememberedValue46 == empty) {
                            NoArgActionHandler noArgActionHandler4 = new NoArgActionHandler(0, profileViewModel, ProfileViewModel.class, "dismissHistoryAction", "dismissHistoryAction()V", 0, (byte) 4);
                            composer.h0(noArgActionHandler4);
                            rememberedValue46 = noArgActionHandler4;
                        }
                        kf0 dismissHistoryAction = (kf0) (kg0) rememberedValue46;
                        boolean changed50 = composer.h(profileViewModel);
                        Object rememberedValue47 = composer.L();
                        if (changed50 || rememberedValue47 == empty) {
                            NoArgActionHandler noArgActionHandler5 = new NoArgActionHandler(0, profileViewModel, ProfileViewModel.class, "saveHistoryAction", "saveHistoryAction()V", 0, (byte) 5);
                            composer.h0(noArgActionHandler5);
                            rememberedValue47 = noArgActionHandler5;
                        }
                        // The dialog receives the state that passed the filter, so it only ever
                        // gets a null event or a non-null action.
                        HistoryActionDialogKt.HistoryActionDialog(historyAction, changeHistoryAction, dismissHistoryAction, (kf0) (kg0) rememberedValue47, composer, 0);
                        composer.p(false);
                    }
                } else {
                    // This is the skip path taken when the flag test fails. None of the handlers,
                    // screen or dialogs are created or checked on this pass.
                    composer.R();
                }
                return unit;
            }
        }
    }
}
