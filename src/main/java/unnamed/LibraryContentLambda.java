/*
 * Builds the library screen for a profile. One pass reads the current ProfileUiState and the other
 * state holders. It binds methods of ProfileViewModel, of its exporter and of its profileManager
 * into callback objects. It then passes everything to NavigatableControllerKt.LibraryScreen and
 * adds a structure viewer and three dialogs, each only when its own holder yields a usable value.
 * The single entry point is g, which takes a ComposerImpl and an Integer; when composer.O returns
 * false, composer.R is called and nothing is built. All fields are final, set once in the
 * constructor and only read afterwards.
 */
package unnamed;

import android.content.SharedPreferences;

import app.norbevik.MainActivity;

import java.util.List;
import java.util.Set;

/**
 * A single class with two bodies, chosen by mode. Mode 0 wraps a mode 1 copy of itself inside
 * MaterialSurface.surface, and any other mode builds the library screen and its dialogs. Every holder and requester
 * is shared between the two, so the inner copy reads the same state objects as the outer one.
 */
public final class LibraryContentLambda implements Function2Ref {
    /**
     * Selects the body run by g: 0 runs the wrapping branch and every other value runs the screen
     * branch. Inside this class only the value 1 is ever passed, when the wrapping branch builds
     * its inner copy, so that copy always takes the screen branch.
     */
    public final byte mode;
    /**
     * Receiver for most bound callbacks. The screen branch also reads its fields mediaItems,
     * clickCallback, exporter, libraryScanner, hostManager, profileManager and addItemController,
     * and passes them on without further checks.
     */
    public final ProfileViewModel viewModel;
    /**
     * Wrapped in a PermissionCallback with trailing byte 1, and only rebuilt when the check on
     * this requester itself returns true.
     */
    public final PermissionRequester libraryRequester;
    /**
     * Wrapped in a PermissionCallback with trailing byte 2. It is kept apart from libraryRequester
     * even though both share a type, so swapping the two constructor arguments compiles but
     * crosses the actions.
     */
    public final PermissionRequester itemRequester;
    /**
     * Its value is unboxed as a Boolean and passed to LibraryScreen. The same holder also goes to
     * PreferenceSetter, and it fills both ModifierResolver arguments of ActionTask, so its runtime
     * class must be usable as each of these types.
     */
    public final SettableState toggleState;
    /**
     * Only used together with toggleState to build the PreferenceSetter callback; the check on it
     * is combined with the check on the toggle holder.
     */
    public final SharedPreferences preferences;
    /**
     * Used as the key and the requester for the ActionTask that becomes the preference request
     * action.
     */
    public final PermissionRequester preferenceRequester;
    /**
     * Passed to ActionTask, to both LocalNetworkPermissionHandler instances and to both
     * ProfileActivityHandler instances; it is part of the check for all four of the last ones.
     */
    public final MainActivity activity;
    /**
     * Shared by both LocalNetworkPermissionHandler instances; one is built with requestState and
     * the other with resultState.
     */
    public final PermissionRequester networkRequester;
    /**
     * Expected to hold a ProfileUiState. The screen branch reads contents, busy, selectedKeys,
     * notice, libraries and unsupportedPrompt, each through its own getValue call, and a value of
     * another type fails with ClassCastException at the first cast.
     */
    public final SettableState uiState;
    /**
     * Read as a SelectionState and handed unchanged to LibraryScreen.
     */
    public final ReadableState selection;
    /**
     * Read as a PageState and passed to LibraryScreen after the library scanner.
     */
    public final ReadableState okState;
    /**
     * Read as a PagedState and passed next to the hostManager holder.
     */
    public final ReadableState mediaState;
    /**
     * Read as a SyncUiState for the account part of LibraryScreen.
     */
    public final ReadableState accountState;
    /**
     * Only used as the last argument of the first LocalNetworkPermissionHandler; it is not part of
     * that handler's check.
     */
    public final SettableState requestState;
    /**
     * Only used as the last argument of the second LocalNetworkPermissionHandler; it is not part
     * of that handler's check.
     */
    public final SettableState resultState;
    /**
     * Read as a ListState; null means no StructureViewer this pass.
     */
    public final ReadableState structureState;
    /**
     * Read as a CatalogState; null means no AddItemDialog this pass.
     */
    public final ReadableState addItemState;
    /**
     * Read as an EpisodeUiState; null means no EditDialog this pass.
     */
    public final ReadableState editState;
    /**
     * Read as a ProgressUiState. It is shown only when it is non-null and is not in the state of
     * having an event without an action.
     */
    public final ReadableState historyActionState;

    /**
     * Copies each reference into its field without null checks. Note that mode is the last
     * parameter but the first field, and the inner copy built in the wrapping branch relies on
     * this exact parameter order.
     */
    public LibraryContentLambda(ProfileViewModel viewModel, PermissionRequester libraryRequester, PermissionRequester itemRequester, SettableState toggleState, SharedPreferences preferences, PermissionRequester preferenceRequester, MainActivity activity, PermissionRequester networkRequester, SettableState uiState, ReadableState selection, ReadableState okState, ReadableState mediaState, ReadableState accountState, SettableState requestState, SettableState resultState, ReadableState structureState, ReadableState addItemState, ReadableState editState, ReadableState historyActionState, byte mode) {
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

    /**
     * Returns the same UnitRef.a from every path, so callers get no signal about which branch ran
     * or whether anything was built.
     */
    @Override
    public final Object g(Object obj, Object obj2) {
        // Read once into a local so the switch and both branches see one value.
        byte b2 = this.mode;
        UnitRef unit = UnitRef.a;
        // Only case 0 is listed, so mode 1 and any other byte all fall into the default branch.
        switch (b2) {
            case 0: {
                // A non-ComposerImpl first argument throws ClassCastException here. A null second
                // argument throws NullPointerException on unboxing at the next line.
                ComposerImpl composer = (ComposerImpl) obj;
                int intValue = ((Integer) obj2).intValue();
                // The first argument is bit 0 of the flags; the second is true unless bits 0–1
                // equal 2. Worked: flags 2 gives (0, false), flags 3 gives (1, true), and flags 0
                // gives (0, true).
                if (composer.O(intValue & 1, (intValue & 3) != 2)) {
                    // A new mode 1 instance is made on every pass through this branch, with all
                    // nineteen references passed through unchanged. Changing the constructor's
                    // parameter order here silently swaps holders of the same type, such as the
                    // ReadableState or PermissionRequester ones.
                    MaterialSurface.surface(SizeModifierFactory.fillMaxSize, null, ((SchemeColors) composer.j(MaterialColors.LOCAL)).n, 0L, 0.0F, 0.0F, null, ScopeShortcuts.rememberLambda(1202115646, new LibraryContentLambda(this.viewModel, this.libraryRequester, this.itemRequester, this.toggleState, this.preferences, this.preferenceRequester, this.activity, this.networkRequester, this.uiState, this.selection, this.okState, this.mediaState, this.accountState, this.requestState, this.resultState, this.structureState, this.addItemState, this.editState, this.historyActionState, (byte) 1), composer), composer, 12582918, 122);
                } else {
                    // Taken when composer.O returns false; no surface and no inner copy are
                    // created on this path.
                    composer.R();
                }
                // Same return value as the screen branch, so both modes are interchangeable to the
                // caller.
                return unit;
            }
            default: {
                // Same argument handling as the wrapping branch: wrong types fail with
                // ClassCastException, and a null Integer fails on unboxing.
                ComposerImpl composer = (ComposerImpl) obj;
                int intValue = ((Integer) obj2).intValue();
                // Identical flag test to the wrapping branch. Flags with bits 0–1 equal to 2 pass
                // false as the second argument.
                if (composer.O(intValue & 1, (intValue & 3) != 2)) {
                    // Kept as a local alias; every later read of the UI state goes through this
                    // one holder reference.
                    ReadableState uiStateHolder = this.uiState;
                    // contents and busy come from two separate getValue calls on the same holder
                    // rather than from one captured ProfileUiState.
                    LibraryContents contents = ((ProfileUiState) uiStateHolder.getValue()).contents;
                    boolean busy = ((ProfileUiState) uiStateHolder.getValue()).busy;
                    // The view model and the two members read from it are fetched once per pass
                    // and reused in the calls below.
                    ProfileViewModel profileViewModel = this.viewModel;
                    MediaItemViewModel mediaItemViewModel = profileViewModel.mediaItems;
                    ClickCallback clickCallback = profileViewModel.clickCallback;
                    // Cast at read time; a holder carrying another type fails here, before any
                    // callback is built.
                    SelectionState selectionState = (SelectionState) this.selection.getValue();
                    // The same pattern repeats for every callback below. The object from
                    // composer.L() is kept unless the check on its receiver returns true or the
                    // object equals ComposerCompanion.EMPTY. In that case a new handler is built, given to
                    // composer.h0, and used. Each check names the object the handler is bound to,
                    // so a handler never outlives a swapped receiver.
                    boolean changed = composer.h(profileViewModel);
                    Object rememberedValue = composer.L();
                    EmptySlotMarker empty = ComposerCompanion.EMPTY;
                    if (changed || rememberedValue == empty) {
                        // In every handler the leading integer equals the parameter count of the
                        // descriptor string. Here ItemKind and String give 2, and the nullary
                        // bindings use 0, so change both together when rebinding a method.
                        BinaryActionHandler binaryActionHandler = new BinaryActionHandler(2, profileViewModel, ProfileViewModel.class, "newItem", "newItem(Lapp/norbevik/data/ItemKind;Ljava/lang/String;)V", 0, (byte) 2);
                        composer.h0(binaryActionHandler);
                        rememberedValue = binaryActionHandler;
                    }
                    KFunctionRef newItem = (KFunctionRef) rememberedValue;
                    boolean changed2 = composer.h(profileViewModel);
                    Object rememberedValue2 = composer.L();
                    if (changed2 || rememberedValue2 == empty) {
                        // One-argument binding, so the leading integer is 1 for a LibraryItem
                        // parameter.
                        ViewModelActionHandler viewModelActionHandler = new ViewModelActionHandler(1, profileViewModel, ProfileViewModel.class, "editItem", "editItem(Lapp/norbevik/data/LibraryItem;)V", 0, (byte) 2);
                        composer.h0(viewModelActionHandler);
                        rememberedValue2 = viewModelActionHandler;
                    }
                    KFunctionRef editItem = (KFunctionRef) rememberedValue2;
                    boolean changed3 = composer.h(profileViewModel);
                    Object rememberedValue3 = composer.L();
                    if (changed3 || rememberedValue3 == empty) {
                        // Same handler class and shape as editItem. Bindings of one class differ
                        // only in method name, descriptor and trailing byte, so a copied line must
                        // have all three updated.
                        ViewModelActionHandler viewModelActionHandler2 = new ViewModelActionHandler(1, profileViewModel, ProfileViewModel.class, "deleteItem", "deleteItem(Lapp/norbevik/data/LibraryItem;)V", 0, (byte) 6);
                        composer.h0(viewModelActionHandler2);
                        rememberedValue3 = viewModelActionHandler2;
                    }
                    KFunctionRef deleteItem = (KFunctionRef) rememberedValue3;
                    boolean changed4 = composer.h(profileViewModel);
                    Object rememberedValue4 = composer.L();
                    if (changed4 || rememberedValue4 == empty) {
                        // Another one-argument LibraryItem binding on the same view model; only
                        // name, descriptor and byte differ from deleteItem.
                        ViewModelActionHandler viewModelActionHandler3 = new ViewModelActionHandler(1, profileViewModel, ProfileViewModel.class, "editProviders", "editProviders(Lapp/norbevik/data/LibraryItem;)V", 0, (byte) 8);
                        composer.h0(viewModelActionHandler3);
                        rememberedValue4 = viewModelActionHandler3;
                    }
                    KFunctionRef editProviders = (KFunctionRef) rememberedValue4;
                    boolean changed5 = composer.h(profileViewModel);
                    Object rememberedValue5 = composer.L();
                    if (changed5 || rememberedValue5 == empty) {
                        // Three parameters in the descriptor (LibraryItem, SeasonProvider,
                        // ProviderMappings), hence the leading 3 and the ternary handler class.
                        TernaryActionHandler ternaryActionHandler = new TernaryActionHandler(3, profileViewModel, ProfileViewModel.class, "editSeasonMapping", "editSeasonMapping(Lapp/norbevik/data/LibraryItem;Lapp/norbevik/data/SeasonProvider;Lapp/norbevik/data/ProviderMappings;)V", 0, (byte) 1);
                        composer.h0(ternaryActionHandler);
                        rememberedValue5 = ternaryActionHandler;
                    }
                    KFunctionRef editSeasonMapping = (KFunctionRef) rememberedValue5;
                    boolean changed6 = composer.h(profileViewModel);
                    Object rememberedValue6 = composer.L();
                    if (changed6 || rememberedValue6 == empty) {
                        // Two parameters, LibraryItem and HistoryEventType, so it must land in a
                        // Function2Ref slot of MediaActions.
                        BinaryActionHandler binaryActionHandler3 = new BinaryActionHandler(2, profileViewModel, ProfileViewModel.class, "watch", "watch(Lapp/norbevik/data/LibraryItem;Lapp/norbevik/data/HistoryEventType;)V", 0, (byte) 5);
                        composer.h0(binaryActionHandler3);
                        rememberedValue6 = binaryActionHandler3;
                    }
                    KFunctionRef watch = (KFunctionRef) rememberedValue6;
                    // The exporter is read from the view model here, and the check below is made
                    // on this ListViewModel rather than on the view model. So open is rebuilt only
                    // when the exporter object itself differs.
                    ListViewModel listViewModel = profileViewModel.exporter;
                    boolean changed7 = composer.h(listViewModel);
                    Object rememberedValue7 = composer.L();
                    if (changed7 || rememberedValue7 == empty) {
                        // Assigned straight into the local and then passed to composer.h0; this
                        // has the same effect as the two-step form used elsewhere.
                        rememberedValue7 = new TernaryActionHandler(3, listViewModel, ListViewModel.class, "open", "open(Lapp/norbevik/data/LibraryItem;Lapp/norbevik/data/StructureMode;Lapp/norbevik/data/LibraryItem;)V", 0, (byte) 2);
                        composer.h0(rememberedValue7);
                    }
                    KFunctionRef open = (KFunctionRef) rememberedValue7;
                    boolean changed8 = composer.h(profileViewModel);
                    Object rememberedValue8 = composer.L();
                    if (changed8 || rememberedValue8 == empty) {
                        // The descriptor's Z marks a boolean second parameter, so the handler is
                        // built with arity 2.
                        BinaryActionHandler binaryActionHandler2 = new BinaryActionHandler(2, profileViewModel, ProfileViewModel.class, "setOnHold", "setOnHold(Lapp/norbevik/data/LibraryItem;Z)V", 0, (byte) 6);
                        composer.h0(binaryActionHandler2);
                        rememberedValue8 = binaryActionHandler2;
                    }
                    KFunctionRef setOnHold = (KFunctionRef) rememberedValue8;
                    boolean changed9 = composer.h(profileViewModel);
                    Object rememberedValue9 = composer.L();
                    if (changed9 || rememberedValue9 == empty) {
                        // One-argument binding; MediaActions receives it in its Function1Ref slot
                        // after setOnHold.
                        ViewModelActionHandler viewModelActionHandler4 = new ViewModelActionHandler(1, profileViewModel, ProfileViewModel.class, "watchNow", "watchNow(Lapp/norbevik/data/LibraryItem;)V", 0, (byte) 11);
                        composer.h0(viewModelActionHandler4);
                        rememberedValue9 = viewModelActionHandler4;
                    }
                    KFunctionRef watchNow = (KFunctionRef) rememberedValue9;
                    // The order of the casts fixes which callback lands in which MediaActions
                    // slot. The two-argument callbacks (newItem, watch, setOnHold) go where Function2Ref is
                    // expected, and the three-argument ones (editSeasonMapping, open) go where Function3Ref
                    // is expected.
                    MediaActions mediaActions = new MediaActions((Function2Ref) newItem, (Function1Ref) editItem, (Function1Ref) deleteItem, (Function1Ref) editProviders, (Function3Ref) editSeasonMapping, (Function2Ref) watch, null, (Function2Ref) setOnHold, (Function1Ref) watchNow, (Function3Ref) open, 64);
                    // These three values feed the media part of LibraryScreen directly after the
                    // MediaActions object.
                    LibraryScanner libraryScanner = profileViewModel.libraryScanner;
                    PageState okStateValue = (PageState) this.okState.getValue();
                    // The selected keys come from a third separate read of the UI state holder.
                    Set set = ((ProfileUiState) uiStateHolder.getValue()).selectedKeys;
                    boolean changed10 = composer.h(profileViewModel);
                    Object rememberedValue10 = composer.L();
                    if (changed10 || rememberedValue10 == empty) {
                        // Binds a one-argument method that takes an IncompleteShow, so the
                        // handler's leading integer is 1.
                        NativeLibraryInvoker nativeLibraryInvoker = new NativeLibraryInvoker(1, profileViewModel, ProfileViewModel.class, "watchNext", "watchNext(Lapp/norbevik/data/IncompleteShow;)V", 0, (byte) 27);
                        composer.h0(nativeLibraryInvoker);
                        rememberedValue10 = nativeLibraryInvoker;
                    }
                    KFunctionRef watchNext = (KFunctionRef) rememberedValue10;
                    boolean changed11 = composer.h(profileViewModel);
                    Object rememberedValue11 = composer.L();
                    if (changed11 || rememberedValue11 == empty) {
                        // Same shape as watchNext; the two differ only in method name, descriptor
                        // and trailing byte.
                        NativeLibraryInvoker nativeLibraryInvoker2 = new NativeLibraryInvoker(1, profileViewModel, ProfileViewModel.class, "editWatchNext", "editWatchNext(Lapp/norbevik/data/IncompleteShow;)V", 0, (byte) 28);
                        composer.h0(nativeLibraryInvoker2);
                        rememberedValue11 = nativeLibraryInvoker2;
                    }
                    KFunctionRef editWatchNext = (KFunctionRef) rememberedValue11;
                    // hostManager and the paged media state are passed next to each other to
                    // LibraryScreen.
                    PagedStateHolder pagedStateHolder = profileViewModel.hostManager;
                    PagedState mediaUiState = (PagedState) this.mediaState.getValue();
                    boolean changed12 = composer.h(profileViewModel);
                    Object rememberedValue12 = composer.L();
                    if (changed12 || rememberedValue12 == empty) {
                        // The descriptor takes a java.util.List, so the resulting Function1Ref
                        // receives a list argument.
                        NativeLibraryInvoker nativeLibraryInvoker3 = new NativeLibraryInvoker(1, profileViewModel, ProfileViewModel.class, "retract", "retract(Ljava/util/List;)V", 0, (byte) 29);
                        composer.h0(nativeLibraryInvoker3);
                        rememberedValue12 = nativeLibraryInvoker3;
                    }
                    KFunctionRef retract = (KFunctionRef) rememberedValue12;
                    ReadableState toggleHolder = this.toggleState;
                    // Unboxing a null value in the toggle holder would throw NullPointerException
                    // here.
                    boolean booleanValue = ((Boolean) toggleHolder.getValue()).booleanValue();
                    // Passed together with clearNotice; LibraryScreen receives the notice string
                    // and its clear action side by side.
                    String str = ((ProfileUiState) uiStateHolder.getValue()).notice;
                    boolean changed13 = composer.h(profileViewModel);
                    Object rememberedValue13 = composer.L();
                    if (changed13 || rememberedValue13 == empty) {
                        // Zero-parameter binding, so the leading integer is 0.
                        NullaryActionHandler nullaryActionHandler = new NullaryActionHandler(0, profileViewModel, ProfileViewModel.class, "clearNotice", "clearNotice()V", 0, (byte) 18);
                        composer.h0(nullaryActionHandler);
                        rememberedValue13 = nullaryActionHandler;
                    }
                    KFunctionRef clearNotice = (KFunctionRef) rememberedValue13;
                    boolean changed14 = composer.h(profileViewModel);
                    Object rememberedValue14 = composer.L();
                    if (changed14 || rememberedValue14 == empty) {
                        // Zero-parameter binding on the same view model; it becomes the create
                        // action passed after clearNotice.
                        NullaryActionHandler nullaryActionHandler2 = new NullaryActionHandler(0, profileViewModel, ProfileViewModel.class, "create", "create()V", 0, (byte) 19);
                        composer.h0(nullaryActionHandler2);
                        rememberedValue14 = nullaryActionHandler2;
                    }
                    KFunctionRef create = (KFunctionRef) rememberedValue14;
                    boolean changed15 = composer.h(profileViewModel);
                    Object rememberedValue15 = composer.L();
                    if (changed15 || rememberedValue15 == empty) {
                        // Zero-parameter binding; it becomes the share action that follows the two
                        // request actions.
                        NullaryActionHandler nullaryActionHandler3 = new NullaryActionHandler(0, profileViewModel, ProfileViewModel.class, "share", "share()V", 0, (byte) 20);
                        composer.h0(nullaryActionHandler3);
                        rememberedValue15 = nullaryActionHandler3;
                    }
                    KFunctionRef share = (KFunctionRef) rememberedValue15;
                    // The library list is passed just before the select, delete, rename and close
                    // callbacks that operate on it.
                    List list2 = ((ProfileUiState) uiStateHolder.getValue()).libraries;
                    boolean changed16 = composer.h(profileViewModel);
                    Object rememberedValue16 = composer.L();
                    if (changed16 || rememberedValue16 == empty) {
                        // Takes a String, so library actions address libraries by a string
                        // argument.
                        ViewModelActionHandler viewModelActionHandler5 = new ViewModelActionHandler(1, profileViewModel, ProfileViewModel.class, "selectLibrary", "selectLibrary(Ljava/lang/String;)V", 0, (byte) 0);
                        composer.h0(viewModelActionHandler5);
                        rememberedValue16 = viewModelActionHandler5;
                    }
                    KFunctionRef selectLibrary = (KFunctionRef) rememberedValue16;
                    boolean changed17 = composer.h(profileViewModel);
                    Object rememberedValue17 = composer.L();
                    if (changed17 || rememberedValue17 == empty) {
                        // Same String parameter as selectLibrary. Both are Function1Ref, so
                        // swapping them in the LibraryScreen call would compile.
                        ViewModelActionHandler viewModelActionHandler6 = new ViewModelActionHandler(1, profileViewModel, ProfileViewModel.class, "deleteLibrary", "deleteLibrary(Ljava/lang/String;)V", 0, (byte) 1);
                        composer.h0(viewModelActionHandler6);
                        rememberedValue17 = viewModelActionHandler6;
                    }
                    KFunctionRef deleteLibrary = (KFunctionRef) rememberedValue17;
                    // profileManager is read anew before each binding that uses it. Each binding
                    // is checked against the instance read just before it, not against the view
                    // model.
                    HostedSyncManager hostedSyncManager = profileViewModel.profileManager;
                    boolean changed18 = composer.h(hostedSyncManager);
                    Object rememberedValue18 = composer.L();
                    if (changed18 || rememberedValue18 == empty) {
                        // Built and stored inline; bound to the HostedSyncManager rather than the
                        // view model.
                        rememberedValue18 = new NullaryActionHandler(0, hostedSyncManager, HostedSyncManager.class, "trustCertificate", "trustCertificate()V", 0, (byte) 21);
                        composer.h0(rememberedValue18);
                    }
                    KFunctionRef trustCertificate = (KFunctionRef) rememberedValue18;
                    HostedSyncManager hostedSyncManager2 = profileViewModel.profileManager;
                    boolean changed19 = composer.h(hostedSyncManager2);
                    Object rememberedValue19 = composer.L();
                    if (changed19 || rememberedValue19 == empty) {
                        // Paired with trustCertificate. Both are Function0Ref and are passed in
                        // this order to LibraryScreen.
                        rememberedValue19 = new NullaryActionHandler(0, hostedSyncManager2, HostedSyncManager.class, "rejectCertificate", "rejectCertificate()V", 0, (byte) 22);
                        composer.h0(rememberedValue19);
                    }
                    KFunctionRef rejectCertificate = (KFunctionRef) rememberedValue19;
                    // A fourth separate read of the UI state, passed before the two callbacks that
                    // act on the prompt.
                    String str2 = ((ProfileUiState) uiStateHolder.getValue()).unsupportedPrompt;
                    boolean changed20 = composer.h(profileViewModel);
                    Object rememberedValue20 = composer.L();
                    if (changed20 || rememberedValue20 == empty) {
                        // Takes a String; it is passed as the Function1Ref after the prompt string
                        // itself.
                        ViewModelActionHandler viewModelActionHandler7 = new ViewModelActionHandler(1, profileViewModel, ProfileViewModel.class, "offerUnsupportedDelete", "offerUnsupportedDelete(Ljava/lang/String;)V", 0, (byte) 3);
                        composer.h0(viewModelActionHandler7);
                        rememberedValue20 = viewModelActionHandler7;
                    }
                    KFunctionRef offerUnsupportedDelete = (KFunctionRef) rememberedValue20;
                    boolean changed21 = composer.h(profileViewModel);
                    Object rememberedValue21 = composer.L();
                    if (changed21 || rememberedValue21 == empty) {
                        NullaryActionHandler nullaryActionHandler6 = new NullaryActionHandler(0, profileViewModel, ProfileViewModel.class, "clearUnsupportedPrompt", "clearUnsupportedPrompt()V", 0, (byte) 23);
                        composer.h0(nullaryActionHandler6);
                        rememberedValue21 = nullaryActionHandler6;
                    }
                    KFunctionRef clearUnsupportedPrompt = (KFunctionRef) rememberedValue21;
                    boolean changed22 = composer.h(profileViewModel);
                    Object rememberedValue22 = composer.L();
                    if (changed22 || rememberedValue22 == empty) {
                        // Two String parameters, so the handler has arity 2 and is cast to
                        // Function2Ref for the rename slot.
                        BinaryActionHandler binaryActionHandler4 = new BinaryActionHandler(2, profileViewModel, ProfileViewModel.class, "renameLibrary", "renameLibrary(Ljava/lang/String;Ljava/lang/String;)V", 0, (byte) 3);
                        composer.h0(binaryActionHandler4);
                        rememberedValue22 = binaryActionHandler4;
                    }
                    KFunctionRef renameLibrary = (KFunctionRef) rememberedValue22;
                    boolean changed23 = composer.h(profileViewModel);
                    Object rememberedValue23 = composer.L();
                    if (changed23 || rememberedValue23 == empty) {
                        // Zero-parameter binding on the view model; it becomes the close action
                        // after renameLibrary.
                        rememberedValue23 = new NullaryActionHandler(0, profileViewModel, ProfileViewModel.class, "closeLibrary", "closeLibrary()V", 0, (byte) 24);
                        composer.h0(rememberedValue23);
                    }
                    KFunctionRef closeLibrary = (KFunctionRef) rememberedValue23;
                    // The account state is read here but only used in the LibraryScreen call,
                    // after the request and preference callbacks.
                    SyncUiState accountUiState = (SyncUiState) this.accountState.getValue();
                    HostedSyncManager hostedSyncManager3 = profileViewModel.profileManager;
                    boolean changed24 = composer.h(hostedSyncManager3);
                    Object rememberedValue24 = composer.L();
                    if (changed24 || rememberedValue24 == empty) {
                        // Bound to the sync manager; it becomes the sync action passed after the
                        // two network permission handlers.
                        rememberedValue24 = new NullaryActionHandler(0, hostedSyncManager3, HostedSyncManager.class, "syncNow", "syncNow()V", 0, (byte) 25);
                        composer.h0(rememberedValue24);
                    }
                    KFunctionRef syncNow = (KFunctionRef) rememberedValue24;
                    HostedSyncManager hostedSyncManager4 = profileViewModel.profileManager;
                    boolean changed25 = composer.h(hostedSyncManager4);
                    Object rememberedValue25 = composer.L();
                    if (changed25 || rememberedValue25 == empty) {
                        // The Z parameter makes this a one-argument binding, cast to Function1Ref
                        // for the auto-sync slot.
                        rememberedValue25 = new ViewModelActionHandler(1, hostedSyncManager4, HostedSyncManager.class, "setAutoSyncEnabled", "setAutoSyncEnabled(Z)V", 0, (byte) 4);
                        composer.h0(rememberedValue25);
                    }
                    KFunctionRef setAutoSyncEnabled = (KFunctionRef) rememberedValue25;
                    HostedSyncManager hostedSyncManager5 = profileViewModel.profileManager;
                    boolean changed26 = composer.h(hostedSyncManager5);
                    Object rememberedValue26 = composer.L();
                    if (changed26 || rememberedValue26 == empty) {
                        // First of a run of sync-manager bindings that are passed to LibraryScreen
                        // in this order: signOut, loadAccountSessions, revokeOtherSessions,
                        // disconnectApp, changePassword.
                        rememberedValue26 = new NullaryActionHandler(0, hostedSyncManager5, HostedSyncManager.class, "signOut", "signOut()V", 0, (byte) 26);
                        composer.h0(rememberedValue26);
                    }
                    KFunctionRef signOut = (KFunctionRef) rememberedValue26;
                    HostedSyncManager hostedSyncManager6 = profileViewModel.profileManager;
                    boolean changed27 = composer.h(hostedSyncManager6);
                    Object rememberedValue27 = composer.L();
                    if (changed27 || rememberedValue27 == empty) {
                        rememberedValue27 = new NullaryActionHandler(0, hostedSyncManager6, HostedSyncManager.class, "loadAccountSessions", "loadAccountSessions()V", 0, (byte) 27);
                        composer.h0(rememberedValue27);
                    }
                    KFunctionRef loadAccountSessions = (KFunctionRef) rememberedValue27;
                    HostedSyncManager hostedSyncManager7 = profileViewModel.profileManager;
                    boolean changed28 = composer.h(hostedSyncManager7);
                    Object rememberedValue28 = composer.L();
                    if (changed28 || rememberedValue28 == empty) {
                        rememberedValue28 = new NullaryActionHandler(0, hostedSyncManager7, HostedSyncManager.class, "revokeOtherSessions", "revokeOtherSessions()V", 0, (byte) 28);
                        composer.h0(rememberedValue28);
                    }
                    KFunctionRef revokeOtherSessions = (KFunctionRef) rememberedValue28;
                    HostedSyncManager hostedSyncManager8 = profileViewModel.profileManager;
                    boolean changed29 = composer.h(hostedSyncManager8);
                    Object rememberedValue29 = composer.L();
                    if (changed29 || rememberedValue29 == empty) {
                        // Takes a String, so it is a Function1Ref among mostly zero-argument
                        // account actions.
                        rememberedValue29 = new ViewModelActionHandler(1, hostedSyncManager8, HostedSyncManager.class, "disconnectApp", "disconnectApp(Ljava/lang/String;)V", 0, (byte) 5);
                        composer.h0(rememberedValue29);
                    }
                    KFunctionRef disconnectApp = (KFunctionRef) rememberedValue29;
                    HostedSyncManager hostedSyncManager9 = profileViewModel.profileManager;
                    boolean changed30 = composer.h(hostedSyncManager9);
                    Object rememberedValue30 = composer.L();
                    if (changed30 || rememberedValue30 == empty) {
                        // Two String parameters; it must go to the Function2Ref slot after
                        // disconnectApp.
                        rememberedValue30 = new BinaryActionHandler(2, hostedSyncManager9, HostedSyncManager.class, "changePassword", "changePassword(Ljava/lang/String;Ljava/lang/String;)V", 0, (byte) 4);
                        composer.h0(rememberedValue30);
                    }
                    KFunctionRef changePassword = (KFunctionRef) rememberedValue30;
                    HostedSyncManager hostedSyncManager10 = profileViewModel.profileManager;
                    boolean changed31 = composer.h(hostedSyncManager10);
                    Object rememberedValue31 = composer.L();
                    if (changed31 || rememberedValue31 == empty) {
                        // Takes a java.util.Map, so the enrollment callback receives a single map
                        // argument.
                        rememberedValue31 = new ViewModelActionHandler(1, hostedSyncManager10, HostedSyncManager.class, "commitEnrollment", "commitEnrollment(Ljava/util/Map;)V", 0, (byte) 7);
                        composer.h0(rememberedValue31);
                    }
                    KFunctionRef commitEnrollment = (KFunctionRef) rememberedValue31;
                    HostedSyncManager hostedSyncManager11 = profileViewModel.profileManager;
                    boolean changed32 = composer.h(hostedSyncManager11);
                    Object rememberedValue32 = composer.L();
                    if (changed32 || rememberedValue32 == empty) {
                        // Three parameters (LibraryConflict, boolean, Object), so it is the only
                        // Function3Ref among the account callbacks.
                        rememberedValue32 = new TernaryActionHandler(3, hostedSyncManager11, HostedSyncManager.class, "resolveConflict", "resolveConflict(Lapp/norbevik/data/LibraryConflict;ZLjava/lang/Object;)V", 0, (byte) 0);
                        composer.h0(rememberedValue32);
                    }
                    KFunctionRef resolveConflict = (KFunctionRef) rememberedValue32;
                    // Each KFunctionRef is narrowed here. A handler whose class lacks the target
                    // interface throws ClassCastException at this cast rather than when the
                    // callback is invoked.
                    Function0Ref clearNoticeAction = (Function0Ref) clearNotice;
                    Function0Ref createAction = (Function0Ref) create;
                    PermissionRequester libraryRequester = this.libraryRequester;
                    boolean changed33 = composer.h(libraryRequester);
                    Object rememberedValue33 = composer.L();
                    if (changed33 || rememberedValue33 == empty) {
                        // Only the requester is checked, so the callback stays bound to the first
                        // requester until a different one is seen.
                        rememberedValue33 = new PermissionCallback(libraryRequester, (byte) 1);
                        composer.h0(rememberedValue33);
                    }
                    Function0Ref libraryRequestAction = (Function0Ref) rememberedValue33;
                    PermissionRequester itemRequester = this.itemRequester;
                    boolean changed34 = composer.h(itemRequester);
                    Object rememberedValue34 = composer.L();
                    if (changed34 || rememberedValue34 == empty) {
                        rememberedValue34 = new PermissionCallback(itemRequester, (byte) 2);
                        composer.h0(rememberedValue34);
                    }
                    Function0Ref itemRequestAction = (Function0Ref) rememberedValue34;
                    Function0Ref shareAction = (Function0Ref) share;
                    Function1Ref selectLibraryAction = (Function1Ref) selectLibrary;
                    Function1Ref deleteLibraryAction = (Function1Ref) deleteLibrary;
                    Function2Ref renameLibraryAction = (Function2Ref) renameLibrary;
                    Function0Ref closeLibraryAction = (Function0Ref) closeLibrary;
                    // The single | operator evaluates every check on each pass; || would skip
                    // later checks once an earlier one returned true.
                    boolean changed35 = composer.f(toggleHolder);
                    SharedPreferences sharedPreferences = this.preferences;
                    boolean changed36 = changed35 | composer.h(sharedPreferences);
                    Object rememberedValue35 = composer.L();
                    if (changed36 || rememberedValue35 == empty) {
                        // Captures both the preferences and the toggle holder, which is why both
                        // take part in the check.
                        rememberedValue35 = new PreferenceSetter(sharedPreferences, toggleHolder, (byte) 27);
                        composer.h0(rememberedValue35);
                    }
                    Function1Ref preferenceSetter = (Function1Ref) rememberedValue35;
                    PermissionRequester preferenceRequester = this.preferenceRequester;
                    boolean changed37 = composer.h(preferenceRequester);
                    Object rememberedValue36 = composer.L();
                    // Only preferenceRequester is checked, so the task keeps the activity and
                    // toggle holder it was built with until that requester differs or the slot is
                    // empty.
                    if (changed37 || rememberedValue36 == empty) {
                        // The switch's toggle; its state stands for the prompt state too, as no prompt shows here.
                        rememberedValue36 = new ActionTask(this.activity, preferenceRequester, (ModifierResolver) toggleHolder, (ModifierResolver) toggleHolder, (byte) 9);
                        composer.h0(rememberedValue36);
                    }
                    Function0Ref preferenceRequestAction = (Function0Ref) rememberedValue36;
                    boolean changed38 = composer.h(profileViewModel);
                    MainActivity mainActivity = this.activity;
                    // The view model, the activity and the network requester are all checked with
                    // |, so each check runs on every pass.
                    boolean changed39 = changed38 | composer.h(mainActivity);
                    PermissionRequester networkRequester = this.networkRequester;
                    boolean changed40 = changed39 | composer.h(networkRequester);
                    Object rememberedValue37 = composer.L();
                    if (changed40 || rememberedValue37 == empty) {
                        // This constructor takes the view model first and requestState last. The
                        // second handler below uses another argument order and resultState, so the
                        // two are distinct objects with distinct state.
                        rememberedValue37 = new LocalNetworkPermissionHandler(profileViewModel, mainActivity, networkRequester, this.requestState);
                        composer.h0(rememberedValue37);
                    }
                    Function1Ref localNetworkPermissionHandler = (Function1Ref) rememberedValue37;
                    // Same three objects as above, checked in another order. All three checks
                    // still run because | is used.
                    boolean changed41 = composer.h(mainActivity) | composer.h(networkRequester) | composer.h(profileViewModel);
                    Object rememberedValue38 = composer.L();
                    if (changed41 || rememberedValue38 == empty) {
                        rememberedValue38 = new LocalNetworkPermissionHandler(mainActivity, networkRequester, profileViewModel, this.resultState);
                        composer.h0(rememberedValue38);
                    }
                    Function1Ref localNetworkPermissionHandler2 = (Function1Ref) rememberedValue38;
                    Function0Ref syncNowAction = (Function0Ref) syncNow;
                    Function1Ref setAutoSyncEnabledAction = (Function1Ref) setAutoSyncEnabled;
                    boolean changed42 = composer.h(profileViewModel) | composer.h(mainActivity);
                    Object rememberedValue39 = composer.L();
                    if (changed42 || rememberedValue39 == empty) {
                        // Constructor arguments in (view model, activity) order. The handler below
                        // uses (activity, view model), which in Java selects a different
                        // constructor, so swapping the arguments changes which handler is built.
                        rememberedValue39 = new ProfileActivityHandler(profileViewModel, mainActivity);
                        composer.h0(rememberedValue39);
                    }
                    Function1Ref profileActivityHandler = (Function1Ref) rememberedValue39;
                    boolean changed43 = composer.h(mainActivity) | composer.h(profileViewModel);
                    Object rememberedValue40 = composer.L();
                    if (changed43 || rememberedValue40 == empty) {
                        rememberedValue40 = new ProfileActivityHandler(mainActivity, profileViewModel);
                        composer.h0(rememberedValue40);
                    }
                    // Passed directly after the first ProfileActivityHandler; both are
                    // Function1Ref, so their order in the call below decides which slot each one
                    // fills.
                    Function1Ref profileActivityHandler2 = (Function1Ref) rememberedValue40;
                    Function0Ref signOutAction = (Function0Ref) signOut;
                    Function0Ref loadAccountSessionsAction = (Function0Ref) loadAccountSessions;
                    Function0Ref revokeOtherSessionsAction = (Function0Ref) revokeOtherSessions;
                    Function1Ref disconnectAppAction = (Function1Ref) disconnectApp;
                    Function2Ref changePasswordAction = (Function2Ref) changePassword;
                    Function1Ref commitEnrollmentAction = (Function1Ref) commitEnrollment;
                    // The only Function3Ref among the account actions, placed after
                    // commitEnrollment in the LibraryScreen call.
                    Function3Ref resolveConflictAction = (Function3Ref) resolveConflict;
                    Function1Ref watchNextAction = (Function1Ref) watchNext;
                    Function1Ref editWatchNextAction = (Function1Ref) editWatchNext;
                    Function1Ref retractAction = (Function1Ref) retract;
                    Function0Ref trustCertificateAction = (Function0Ref) trustCertificate;
                    Function0Ref rejectCertificateAction = (Function0Ref) rejectCertificate;
                    Function1Ref offerUnsupportedDeleteAction = (Function1Ref) offerUnsupportedDelete;
                    Function0Ref clearUnsupportedPromptAction = (Function0Ref) clearUnsupportedPrompt;
                    // Arguments are positional across some fifty parameters, and several
                    // neighbours share a type, such as the Function0Ref and Function1Ref callbacks. A swap compiles
                    // but wires the wrong action. The trailing integers are passed as they stand.
                    NavigatableControllerKt.LibraryScreen(contents, busy, booleanValue, str, clearNoticeAction, createAction, libraryRequestAction, itemRequestAction, shareAction, list2, selectLibraryAction, deleteLibraryAction, renameLibraryAction, closeLibraryAction, preferenceSetter, null, preferenceRequestAction, accountUiState, localNetworkPermissionHandler, localNetworkPermissionHandler2, syncNowAction, setAutoSyncEnabledAction, profileActivityHandler, profileActivityHandler2, signOutAction, loadAccountSessionsAction, revokeOtherSessionsAction, disconnectAppAction, changePasswordAction, commitEnrollmentAction, resolveConflictAction, mediaItemViewModel, clickCallback, selectionState, mediaActions, libraryScanner, okStateValue, set, watchNextAction, editWatchNextAction, pagedStateHolder, mediaUiState, retractAction, trustCertificateAction, rejectCertificateAction, str2, offerUnsupportedDeleteAction, clearUnsupportedPromptAction, composer, 0, 0, 266816, 8, 32768, 0);
                    // Every X call below is matched by exactly one p(false) on every path, and
                    // each null and non-null branch passes its own integer to X; keep that pairing
                    // when adding or removing a branch.
                    ListState structureViewState = (ListState) this.structureState.getValue();
                    if (structureViewState == null) {
                        composer.X(795028051);
                    } else {
                        composer.X(795028052);
                        // The viewer receives the same exporter that the open callback is bound
                        // to, together with the trailing 64 as it stands.
                        StructureViewerKt.StructureViewer(structureViewState, profileViewModel.exporter, composer, 64);
                    }
                    // Follows both branches, so the null and non-null cases of the structure state
                    // close in the same place.
                    composer.p(false);
                    CatalogState addItem = (CatalogState) this.addItemState.getValue();
                    if (addItem == null) {
                        composer.X(795101273);
                        // Here, unlike the structure block, p(false) sits inside each branch; both
                        // paths still make exactly one call.
                        composer.p(false);
                    } else {
                        composer.X(795101274);
                        // The dialog receives the view model's addItemController; the addManually
                        // callback is bound to the view model, not to the controller.
                        LibraryImporter addItemController = profileViewModel.addItemController;
                        boolean changed44 = composer.h(profileViewModel);
                        Object rememberedValue41 = composer.L();
                        if (changed44 || rememberedValue41 == empty) {
                            // Zero-parameter binding with leading 0; it is built only inside the
                            // non-null branch, so it exists only while the dialog is shown.
                            NoArgActionHandler noArgActionHandler = new NoArgActionHandler(0, profileViewModel, ProfileViewModel.class, "addManually", "addManually()V", 0, (byte) 1);
                            composer.h0(noArgActionHandler);
                            rememberedValue41 = noArgActionHandler;
                        }
                        // The handler passes through KFunctionRef before being narrowed to Function0Ref, the
                        // parameter type the dialog takes.
                        AddItemDialogKt.AddItemDialog(addItem, addItemController, (Function0Ref) (KFunctionRef) rememberedValue41, composer, 72);
                        composer.p(false);
                    }
                    EpisodeUiState editDialogState = (EpisodeUiState) this.editState.getValue();
                    if (editDialogState == null) {
                        // No dialog; the shared p(false) after this block closes the branch.
                        composer.X(795197218);
                    } else {
                        composer.X(795197219);
                        boolean changed45 = composer.h(profileViewModel);
                        Object rememberedValue42 = composer.L();
                        if (changed45 || rememberedValue42 == empty) {
                            // Takes an EditState, so the dialog reports edits through a
                            // one-argument callback bound to the view model.
                            ViewModelActionHandler viewModelActionHandler8 = new ViewModelActionHandler(1, profileViewModel, ProfileViewModel.class, "changeEdit", "changeEdit(Lapp/norbevik/data/EditState;)V", 0, (byte) 9);
                            composer.h0(viewModelActionHandler8);
                            rememberedValue42 = viewModelActionHandler8;
                        }
                        Function1Ref changeEdit = (Function1Ref) (KFunctionRef) rememberedValue42;
                        boolean changed46 = composer.h(profileViewModel);
                        Object rememberedValue43 = composer.L();
                        if (changed46 || rememberedValue43 == empty) {
                            // Zero-parameter binding; passed as the dismiss action, before the
                            // save action.
                            NoArgActionHandler noArgActionHandler2 = new NoArgActionHandler(0, profileViewModel, ProfileViewModel.class, "dismissEdit", "dismissEdit()V", 0, (byte) 2);
                            composer.h0(noArgActionHandler2);
                            rememberedValue43 = noArgActionHandler2;
                        }
                        Function0Ref dismissEdit = (Function0Ref) (KFunctionRef) rememberedValue43;
                        boolean changed47 = composer.h(profileViewModel);
                        Object rememberedValue44 = composer.L();
                        if (changed47 || rememberedValue44 == empty) {
                            // Zero-parameter binding; it becomes the last callback argument of
                            // EditDialog.
                            NoArgActionHandler noArgActionHandler3 = new NoArgActionHandler(0, profileViewModel, ProfileViewModel.class, "saveEdit", "saveEdit()V", 0, (byte) 3);
                            composer.h0(noArgActionHandler3);
                            rememberedValue44 = noArgActionHandler3;
                        }
                        EditDialogKt.EditDialog(editDialogState, changeEdit, dismissEdit, (Function0Ref) (KFunctionRef) rememberedValue44, composer, 0);
                    }
                    // Shared close for both branches of the edit block.
                    composer.p(false);
                    ProgressUiState historyAction = (ProgressUiState) this.historyActionState.getValue();
                    // The && binds tighter than ||, so the holder counts as absent when it is
                    // null, or when event is set and action is null. Worked: event set, action
                    // null gives hidden; event null, action null gives shown; event set, action
                    // set gives shown.
                    if (historyAction == null || historyAction.event != null && historyAction.action == null) {
                        historyAction = null;
                    }
                    if (historyAction == null) {
                        composer.X(795414714);
                        composer.p(false);
                    } else {
                        composer.X(795414715);
                        boolean changed48 = composer.h(profileViewModel);
                        Object rememberedValue45 = composer.L();
                        if (changed48 || rememberedValue45 == empty) {
                            // Takes a HistoryAction, so the dialog reports changes through a
                            // one-argument callback.
                            ViewModelActionHandler viewModelActionHandler9 = new ViewModelActionHandler(1, profileViewModel, ProfileViewModel.class, "changeHistoryAction", "changeHistoryAction(Lapp/norbevik/data/HistoryAction;)V", 0, (byte) 10);
                            composer.h0(viewModelActionHandler9);
                            rememberedValue45 = viewModelActionHandler9;
                        }
                        Function1Ref changeHistoryAction = (Function1Ref) (KFunctionRef) rememberedValue45;
                        boolean changed49 = composer.h(profileViewModel);
                        Object rememberedValue46 = composer.L();
                        if (changed49 || rememberedValue46 == empty) {
                            // Zero-parameter binding; passed as the dismiss action.
                            NoArgActionHandler noArgActionHandler4 = new NoArgActionHandler(0, profileViewModel, ProfileViewModel.class, "dismissHistoryAction", "dismissHistoryAction()V", 0, (byte) 4);
                            composer.h0(noArgActionHandler4);
                            rememberedValue46 = noArgActionHandler4;
                        }
                        Function0Ref dismissHistoryAction = (Function0Ref) (KFunctionRef) rememberedValue46;
                        boolean changed50 = composer.h(profileViewModel);
                        Object rememberedValue47 = composer.L();
                        if (changed50 || rememberedValue47 == empty) {
                            // Zero-parameter binding; it becomes the save action and the final
                            // callback of HistoryActionDialog.
                            NoArgActionHandler noArgActionHandler5 = new NoArgActionHandler(0, profileViewModel, ProfileViewModel.class, "saveHistoryAction", "saveHistoryAction()V", 0, (byte) 5);
                            composer.h0(noArgActionHandler5);
                            rememberedValue47 = noArgActionHandler5;
                        }
                        HistoryActionDialogKt.HistoryActionDialog(historyAction, changeHistoryAction, dismissHistoryAction, (Function0Ref) (KFunctionRef) rememberedValue47, composer, 0);
                        // Closes the shown branch; the hidden branch makes its own p(false) call
                        // above.
                        composer.p(false);
                    }
                } else {
                    // Taken when composer.O returns false; no state is read and no callback is
                    // built.
                    composer.R();
                }
                // Returned on both paths of the screen branch, exactly as in the wrapping branch.
                return unit;
            }
        }
    }
}
