/*
 * Renders one of five composable screen sections, picked by switchCase, from three captured
 * objects and a readOnly flag. The constructors only store these values. invoke receives a layout
 * scope, a Composer and a boxed Integer of change bits, and casts the captures to the types the
 * chosen section needs. Each section first asks the composer whether to run and otherwise skips to
 * its group end. When it runs, it opens layout nodes, reads state fields, remembers action objects
 * across passes and rebuilds them when their inputs change. It returns Unit.value, except for an
 * unknown action ordinal in the last section.
 */
package unnamed;

import app.norbevik.R;

import java.util.Collection;
import java.util.List;

public final class ScreenContent implements ComposableFunction {
    /**
     * Values 0 to 3 select their matching cases in invoke; any other value runs the default
     * section.
     */
    public final byte switchCase;
    public final Object captured0;
    public final Object captured1;
    /**
     * Most sections turn this into an enabled flag as readOnly ^ true, so true disables their
     * controls. The default section passes it on unchanged.
     */
    public final boolean readOnly;
    public final Object captured2;

    /**
     * Always selects section 0, so states, selection and onAction must be the PagedStateHolder,
     * PagedState and Action2 that case casts them to, or invoke throws ClassCastException.
     */
    public ScreenContent(PagedStateHolder states, boolean readOnly, PagedState selection, Action2 onAction) {
        this.switchCase = 0;
        this.captured0 = states;
        this.readOnly = readOnly;
        this.captured1 = selection;
        this.captured2 = onAction;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        int $changed;
        byte caseIndex = this.switchCase;
        boolean readOnly = this.readOnly;
        NodeFactory nodeFactory = Cancellable.nodeFactory;
        ModifierFactory modifierFactory = ModifierFactory.instance;
        Unit unit = Unit.value;
        // Every remember step below compares rememberedValue with this marker. A match means
        // nothing is stored in that slot yet, so the object is built and stored.
        ArrangementKind arrangementKind = Slots.empty;
        Object third = this.captured2;
        Object second = this.captured1;
        Object first = this.captured0;
        switch (caseIndex) {
            case 0:
                PagedStateHolder pagedStateHolder = (PagedStateHolder) first;
                PagedState selectionHolder = (PagedState) second;
                Action2 action2 = (Action2) third;
                ColumnScope columnScope = (ColumnScope) scopeArg;
                Composer composer = (Composer) composerArg;
                $changed = ((Integer) changedArg).intValue();
                // getClass() on a null scope throws NullPointerException, so a missing scope fails
                // here before anything is drawn.
                columnScope.getClass();
                // The second argument is false only when bit 0 is clear and bit 4 is set. With
                // $changed 16, 16 & 17 is 16, giving false and letting the composer skip. With 17
                // or 0, it is true.
                if (composer.shouldExecute($changed & 1, ($changed & 17) != 16)) {
                    // The selectPage reference is bound to the current holder. It is rebuilt when
                    // the holder changes, or when the slot is still empty, so a stale holder is
                    // never called.
                    boolean pageChanged = composer.changed(pagedStateHolder);
                    Object selectPageRef = composer.rememberedValue();
                    if (pageChanged || selectPageRef == arrangementKind) {
                        FunctionRef ref = new FunctionRef(0, pagedStateHolder, PagedStateHolder.class, "selectPage", "selectPage()V", 0, (byte) 8);
                        composer.updateRememberedValue(ref);
                        selectPageRef = ref;
                    }
                    Computable computable = (Computable) ((CallableRef) selectPageRef);
                    // The select-all icon is always shown; passing readOnly ^ true disables it
                    // whenever readOnly is true.
                    ArrayUtils.renderIconAction(computable, null, readOnly ^ true, null, null, null, Icons.selectAll, composer, 805306368, 506);
                    // The clear and selection actions exist only while at least one id is
                    // selected. The two branches open groups with different keys, so the composer
                    // keeps their slots apart.
                    if (!((Collection) selectionHolder.selectedIds).isEmpty()) {
                        composer.startReplaceableGroup(-503464758);
                        boolean pageChanged2 = composer.changed(pagedStateHolder);
                        Object clearSelectionRef = composer.rememberedValue();
                        if (pageChanged2 || clearSelectionRef == arrangementKind) {
                            FunctionRef ref2 = new FunctionRef(0, pagedStateHolder, PagedStateHolder.class, "clearSelection", "clearSelection()V", 0, (byte) 9);
                            composer.updateRememberedValue(ref2);
                            clearSelectionRef = ref2;
                        }
                        Computable computable2 = (Computable) ((CallableRef) clearSelectionRef);
                        ArrayUtils.renderIconAction(computable2, null, readOnly ^ true, null, null, null, Icons.clearAll, composer, 805306368, 506);
                        // | instead of || makes both change checks run on every pass. The
                        // SelectionAction is rebuilt if either the callback instance or the
                        // selection holder differs from the last pass.
                        boolean selectionChanged = composer.changedInstance(action2) | composer.changed(selectionHolder);
                        Object selectionAction = composer.rememberedValue();
                        if (selectionChanged || selectionAction == arrangementKind) {
                            selectionAction = new SelectionAction(action2, selectionHolder, (byte) 21);
                            composer.updateRememberedValue(selectionAction);
                        }
                        Computable selectionComputable = (Computable) selectionAction;
                        // The key 1395274338 (negative) identifies this lambda's group, so the
                        // same SelectionContent lambda is kept across passes and its selection
                        // content is updated.
                        ComposableLambda selectionContent = ComposableUtils.composableLambda(-1395274338, new SelectionContent(selectionHolder, (byte) 0), composer);
                        ArrayUtils.renderTextAction(selectionComputable, null, readOnly ^ true, null, null, null, null, selectionContent, composer, 805306368, 506);
                        composer.endGroup(false);
                    } else {
                        // An empty group with its own key stands in for the selection block when
                        // nothing is selected, keeping the group sequence consistent.
                        composer.startReplaceableGroup(-503113993);
                        composer.endGroup(false);
                    }
                } else {
                    // Nothing is recomposed; the composer jumps past this section's slots and
                    // keeps what it drew before.
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                PageState pageState = (PageState) first;
                LibraryScanner libraryScanner = (LibraryScanner) second;
                Action2 action22 = (Action2) third;
                BoxScope boxScope = (BoxScope) scopeArg;
                Composer composer2 = (Composer) composerArg;
                $changed = ((Integer) changedArg).intValue();
                boxScope.getClass();
                // Same skip test as section 0: change bits 16 skip, and 17 or 0 run.
                if (composer2.shouldExecute($changed & 1, ($changed & 17) != 16)) {
                    PolicyKey policyKey = NodeKeys.alignment;
                    Alignment alignment = Alignments.center;
                    // The outer box centers its children and hosts the error row, the empty state
                    // and the details, layered in that order.
                    BoxPolicy boxPolicy = LayoutHelper.rememberBoxPolicy(alignment, policyKey, composer2, 0);
                    long keyHash = composer2.compositeKeyHash;
                    // Long.hashCode folds the 64-bit key to an int as high XOR low half. For
                    // example, 0x100000002 gives 1 ^ 2 = 3.
                    int keyHashCode = Long.hashCode(keyHash);
                    // The key hash, local map and materialized modifier are all read before
                    // startNode, and only applied to the node afterwards.
                    CompositionLocalMap localMap = composer2.currentCompositionLocalMap();
                    Modifier materialized = JsonUtil.materialize(composer2, modifierFactory);
                    composer2.startNode();
                    // A new layout node is created only while the composer is inserting fresh
                    // content; on later passes the existing node is reused.
                    if (composer2.inserting) {
                        composer2.createNode(nodeFactory);
                    } else {
                        composer2.useNode();
                    }
                    // The measure policy, locals, key hash and modifier are applied in this order.
                    // The key hash goes through setLayoutDirection and is then completed by
                    // finishKeyHash.
                    SetterKey setterKey = NodeKeys.setMeasurePolicy;
                    FloatUtils2.applySetter(setterKey, composer2, boxPolicy);
                    SetterKey setterKey2 = NodeKeys.setDensity;
                    FloatUtils2.applySetter(setterKey2, composer2, localMap);
                    Integer keyHashValue = Integer.valueOf(keyHashCode);
                    SetterKey setterKey3 = NodeKeys.setLayoutDirection;
                    FloatUtils2.applySetter(setterKey3, composer2, keyHashValue);
                    FloatUtils2.finishKeyHash(composer2);
                    SetterKey setterKey4 = NodeKeys.setModifier;
                    FloatUtils2.applySetter(setterKey4, composer2, materialized);
                    // The error, details and loading values are read once here and drive the three
                    // blocks below.
                    ErrorCode errorCode = pageState.error;
                    Dashboard dashboard = pageState.details;
                    boolean loading = pageState.loading;
                    // A non-null error adds a padded box holding the failure text and an action
                    // icon.
                    if (errorCode != null) {
                        composer2.startReplaceableGroup(-1950571183);
                        // Padding of 16 horizontally and 8 vertically is applied before
                        // materializing, so it reaches the inner node.
                        Modifier paddedModifier = Geometry.paddingHV(modifierFactory, 16.0f, 8.0f);
                        BoxPolicy boxPolicy2 = LayoutHelper.rememberBoxPolicy(alignment, policyKey, composer2, 0);
                        long keyHash2 = composer2.compositeKeyHash;
                        int keyHashCode2 = Long.hashCode(keyHash2);
                        CompositionLocalMap localMap2 = composer2.currentCompositionLocalMap();
                        Modifier materialized2 = JsonUtil.materialize(composer2, paddedModifier);
                        composer2.startNode();
                        if (composer2.inserting) {
                            composer2.createNode(nodeFactory);
                        } else {
                            composer2.useNode();
                        }
                        FloatUtils2.applySetter(setterKey, composer2, boxPolicy2);
                        FloatUtils2.applySetter(setterKey2, composer2, localMap2);
                        // Combines applying the key hash through setterKey3 and completing it,
                        // done as two calls in the outer box.
                        NodeUpdates.setCompositeKeyHash(keyHashCode2, composer2, setterKey3, composer2);
                        FloatUtils2.applySetter(setterKey4, composer2, materialized2);
                        // The failure message takes the error color from the current content
                        // colors.
                        TextComposables.renderText(OffsetMath.stringResource(R.string.browse_read_failed, composer2), null, ((ContentColors) composer2.consume(ContentColorLocals.current)).errorColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262138);
                        boolean scannerChanged = composer2.changed(libraryScanner);
                        Object loadAction = composer2.rememberedValue();
                        // The LoadAction is bound to the scanner and rebuilt only when the scanner
                        // changes or the slot is empty.
                        if (scannerChanged || loadAction == arrangementKind) {
                            loadAction = new LoadAction(libraryScanner, (byte) 5);
                            composer2.updateRememberedValue(loadAction);
                        }
                        Computable computable3 = (Computable) loadAction;
                        // The icon needs both conditions. With readOnly false and loading true,
                        // false && ... gives false, so it is disabled until loading ends.
                        ArrayUtils.renderIconAction(computable3, null, (readOnly ^ true) && !loading, null, null, null, CloseHelper.closeIcon, composer2, 805306368, 506);
                        // endGroup(true) closes the padded node and endGroup(false) closes the
                        // replaceable group, so the order must match the earlier openings.
                        composer2.endGroup(true);
                        composer2.endGroup(false);
                    } else {
                        composer2.startReplaceableGroup(-1950214652);
                        composer2.endGroup(false);
                    }
                    // The empty state shows only while loading with no details yet. Once details
                    // exist, a reload keeps showing them instead.
                    if (loading && dashboard == null) {
                        composer2.startReplaceableGroup(75639313);
                        CacheControl.renderEmptyState(null, composer2, 0);
                    } else {
                        composer2.startReplaceableGroup(-1950130332);
                    }
                    composer2.endGroup(false);
                    // Keys -1950101286 and -1950101285 differ, so switching between having and not
                    // having details swaps whole groups rather than reusing slots.
                    if (dashboard == null) {
                        composer2.startReplaceableGroup(-1950101286);
                    } else {
                        composer2.startReplaceableGroup(-1950101285);
                        ComposableUtils.renderDetails(dashboard, readOnly, action22, composer2, 0);
                    }
                    composer2.endGroup(false);
                    // Closes the outer centered box node opened at the start of this section.
                    composer2.endGroup(true);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            case 2:
                // The four node setter keys are read once and reused for each node this section
                // builds.
                SetterKey setterKey5 = NodeKeys.setModifier;
                SetterKey setterKey6 = NodeKeys.setLayoutDirection;
                SetterKey setterKey7 = NodeKeys.setDensity;
                SetterKey setterKey8 = NodeKeys.setMeasurePolicy;
                SelectionState selectionState = (SelectionState) first;
                MediaItemViewModel mediaItemViewModel = (MediaItemViewModel) second;
                MediaActions mediaActions = (MediaActions) third;
                BoxScope boxScope2 = (BoxScope) scopeArg;
                Composer composer3 = (Composer) composerArg;
                $changed = ((Integer) changedArg).intValue();
                boxScope2.getClass();
                // Same skip test as the other sections, using this section's change bits.
                if (composer3.shouldExecute($changed & 1, ($changed & 17) != 16)) {
                    Modifier paddedModifier2 = Geometry.paddingHV(modifierFactory, 20.0f, 8.0f);
                    // The column stacks its rows with 8 units between them; 20 and 8 are the
                    // horizontal and vertical padding around it.
                    BoxPolicy boxPolicy3 = LayoutHelper.rememberBoxPolicy(new Spacing(8.0f, new CoroutineGuard((byte) 0)), NodeKeys.alignment, composer3, 6);
                    long keyHash3 = composer3.compositeKeyHash;
                    int keyHashCode3 = Long.hashCode(keyHash3);
                    CompositionLocalMap localMap3 = composer3.currentCompositionLocalMap();
                    Modifier materialized3 = JsonUtil.materialize(composer3, paddedModifier2);
                    composer3.startNode();
                    if (composer3.inserting) {
                        composer3.createNode(nodeFactory);
                    } else {
                        composer3.useNode();
                    }
                    FloatUtils2.applySetter(setterKey8, composer3, boxPolicy3);
                    FloatUtils2.applySetter(setterKey7, composer3, localMap3);
                    NodeUpdates.setCompositeKeyHash(keyHashCode3, composer3, setterKey6, composer3);
                    FloatUtils2.applySetter(setterKey5, composer3, materialized3);
                    String onDeviceText = OffsetMath.stringResource(R.string.ui_on_device, composer3);
                    // The on-device label uses the typography's textStyle and the primary content
                    // color.
                    TextStyle textStyle = ((Typography) composer3.consume(TypographyLocals.current)).textStyle;
                    TextComposables.renderText(onDeviceText, null, ((ContentColors) composer3.consume(ContentColorLocals.current)).primaryColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer3, 0, 0, 131066);
                    // The query text and media type come from the selection state and decide the
                    // text field contents and which chip is selected.
                    String query = selectionState.query;
                    MediaType mediaType = selectionState.mediaType;
                    boolean viewModelChanged = composer3.changed(mediaItemViewModel);
                    Object searchRef = composer3.rememberedValue();
                    // The search reference is bound to the view model, so the text field always
                    // calls search on the current model.
                    if (viewModelChanged || searchRef == arrangementKind) {
                        UnaryFunctionRef ref3 = new UnaryFunctionRef(1, mediaItemViewModel, MediaItemViewModel.class, "search", "search(Ljava/lang/String;)V", 0, (byte) 5);
                        composer3.updateRememberedValue(ref3);
                        searchRef = ref3;
                    }
                    CallableRef searchCallable = (CallableRef) searchRef;
                    RoundedCornerShape roundedCornerShape = ((ShapeSet) composer3.consume(ShapeLocals.current)).medium;
                    Modifier fullWidth = Sizing.fillMaxWidth(modifierFactory, 1.0f);
                    Action2 searchAction = (Action2) searchCallable;
                    ComposableLambda searchLabel = ClickHandlers.searchLabel;
                    ComposableLambda searchPlaceholder = ClickHandlers.searchPlaceholder;
                    ComposableLambda searchContent = ComposableUtils.composableLambda(2024848115, new SearchContent(selectionState, mediaItemViewModel, (byte) 22), composer3);
                    // A single enabled value, readOnly ^ true, is shared by the text field, the
                    // chips, the sort selector and the media actions.
                    boolean enabled = readOnly ^ true;
                    // The field fills the row width, uses the medium shape, and gets the
                    // remembered search reference as its change callback.
                    ScopeUtils.renderTextField(query, searchAction, fullWidth, enabled, null, null, searchLabel, searchPlaceholder, searchContent, null, false, null, null, null, true, 0, 0, roundedCornerShape, null, composer3, 918552960, 12582912, 6159472);
                    // The chip row scrolls horizontally, so any number of media-type chips fits
                    // without wrapping.
                    Modifier scrollModifier = Constants.horizontalScroll(Constants.rememberScrollState(composer3));
                    RowColumnPolicy chipRowPolicy = ListStates.rememberRowPolicy(new Spacing(8.0f, new CoroutineGuard((byte) 0)), NodeKeys.columnAlignment, composer3, 6);
                    long keyHash4 = composer3.compositeKeyHash;
                    int keyHashCode4 = Long.hashCode(keyHash4);
                    CompositionLocalMap localMap4 = composer3.currentCompositionLocalMap();
                    Modifier materialized4 = JsonUtil.materialize(composer3, scrollModifier);
                    composer3.startNode();
                    if (composer3.inserting) {
                        composer3.createNode(nodeFactory);
                    } else {
                        composer3.useNode();
                    }
                    FloatUtils2.applySetter(setterKey8, composer3, chipRowPolicy);
                    FloatUtils2.applySetter(setterKey7, composer3, localMap4);
                    NodeUpdates.setCompositeKeyHash(keyHashCode4, composer3, setterKey6, composer3);
                    FloatUtils2.applySetter(setterKey5, composer3, materialized4);
                    // The leading chip counts as selected only when no media type filter is set.
                    boolean allSelected = mediaType == null;
                    boolean viewModelChanged2 = composer3.changed(mediaItemViewModel);
                    Object typeAction = composer3.rememberedValue();
                    if (viewModelChanged2 || typeAction == arrangementKind) {
                        typeAction = new TypeAction(mediaItemViewModel, (byte) 0);
                        composer3.updateRememberedValue(typeAction);
                    }
                    ChipUtils.renderChip(allSelected, (Computable) typeAction, ClickHandlers.allChipLabel, null, enabled, null, null, null, null, composer3, 384, 4072);
                    // The loop sits in its own replaceable group because the number of chips comes
                    // from ErrorMapper.mediaTypes and can differ between passes.
                    composer3.startReplaceableGroup(-236668122);
                    for (MediaType mediaType2 : (List<MediaType>) ErrorMapper.mediaTypes) {
                        // Enum constants are unique, so == decides selection. For each pass, at
                        // most one typed chip matches.
                        boolean selected = mediaType == mediaType2;
                        // Keying on the ordinal gives each chip its own SwitchTask. Changing the
                        // view model rebuilds every chip's task on the next pass.
                        boolean typeChanged = composer3.changed(mediaItemViewModel) | composer3.changedInt(mediaType2.ordinal());
                        Object switchTask = composer3.rememberedValue();
                        if (typeChanged || switchTask == arrangementKind) {
                            switchTask = new SwitchTask(mediaItemViewModel, mediaType2, (byte) 3);
                            composer3.updateRememberedValue(switchTask);
                        }
                        Computable switchComputable = (Computable) switchTask;
                        // The label lambda captures the chip's media type, so each chip shows its
                        // own type.
                        ComposableLambda typeLabel = ComposableUtils.composableLambda(516269395, new MediaTypeLabel(mediaType2, (byte) 0), composer3);
                        ChipUtils.renderChip(selected, switchComputable, typeLabel, null, enabled, null, null, null, null, composer3, 384, 4072);
                    }
                    composer3.endGroup(false);
                    // Closes the chip row node before the toolbar row is opened as a sibling.
                    composer3.endGroup(true);
                    Modifier fullWidth2 = Sizing.fillMaxWidth(modifierFactory, 1.0f);
                    // The full-width toolbar row holds the sort selector and the media actions
                    // side by side.
                    RowColumnPolicy toolbarRowPolicy = ListStates.rememberRowPolicy(Alignments.top, NodeKeys.rowMeasure, composer3, 54);
                    long keyHash5 = composer3.compositeKeyHash;
                    int keyHashCode5 = Long.hashCode(keyHash5);
                    CompositionLocalMap localMap5 = composer3.currentCompositionLocalMap();
                    Modifier materialized5 = JsonUtil.materialize(composer3, fullWidth2);
                    composer3.startNode();
                    if (composer3.inserting) {
                        composer3.createNode(nodeFactory);
                    } else {
                        composer3.useNode();
                    }
                    FloatUtils2.applySetter(setterKey8, composer3, toolbarRowPolicy);
                    FloatUtils2.applySetter(setterKey7, composer3, localMap5);
                    NodeUpdates.setCompositeKeyHash(keyHashCode5, composer3, setterKey6, composer3);
                    FloatUtils2.applySetter(setterKey5, composer3, materialized5);
                    ShowSortOrder listDelegates = selectionState.sortOrder;
                    boolean viewModelChanged3 = composer3.changed(mediaItemViewModel);
                    Object sortRef = composer3.rememberedValue();
                    if (viewModelChanged3 || sortRef == arrangementKind) {
                        // The sort reference is remembered and bound to the view model, in the
                        // same way as the search reference.
                        UnaryFunctionRef ref4 = new UnaryFunctionRef(1, mediaItemViewModel, MediaItemViewModel.class, "sort", "sort(Lapp/norbevik/data/LibrarySort;)V", 0, (byte) 6);
                        composer3.updateRememberedValue(ref4);
                        sortRef = ref4;
                    }
                    ObjectUtils.renderSortSelector(listDelegates, enabled, (Action2) ((CallableRef) sortRef), composer3, 0);
                    ObjectUtils.renderMediaActions(enabled, mediaActions, composer3, 0);
                    composer3.endGroup(true);
                    // A full-width linear progress bar is added under the toolbar whenever
                    // readOnly is true.
                    if (readOnly) {
                        composer3.startReplaceableGroup(-1318444742);
                        ProgressIndicators.linearProgress(Sizing.fillMaxWidth(modifierFactory, 1.0f), 0L, 0L, 0, 0.0f, composer3, 6);
                    } else {
                        composer3.startReplaceableGroup(2077932088);
                    }
                    composer3.endGroup(false);
                    // Closes the padded column node that holds every block of this section.
                    composer3.endGroup(true);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            case 3:
                LibraryItem libraryItem = (LibraryItem) first;
                ProviderMappings data = (ProviderMappings) second;
                MediaActions mediaActions2 = (MediaActions) third;
                RowScope rowScope = (RowScope) scopeArg;
                Composer composer4 = (Composer) composerArg;
                $changed = ((Integer) changedArg).intValue();
                rowScope.getClass();
                // Same skip test as the other sections.
                if (composer4.shouldExecute($changed & 1, ($changed & 17) != 16)) {
                    // The width is filled first and then 16 units of padding go on all sides, so
                    // the padding sits inside the full width.
                    Modifier paddedModifier3 = Geometry.paddingAll(Sizing.fillMaxWidth(modifierFactory, 1.0f), 16.0f);
                    BoxPolicy boxPolicy4 = LayoutHelper.rememberBoxPolicy(new Spacing(8.0f, new CoroutineGuard((byte) 0)), NodeKeys.alignment, composer4, 6);
                    long keyHash6 = composer4.compositeKeyHash;
                    int keyHashCode6 = Long.hashCode(keyHash6);
                    CompositionLocalMap localMap6 = composer4.currentCompositionLocalMap();
                    Modifier materialized6 = JsonUtil.materialize(composer4, paddedModifier3);
                    composer4.startNode();
                    if (composer4.inserting) {
                        composer4.createNode(nodeFactory);
                    } else {
                        composer4.useNode();
                    }
                    FloatUtils2.applySetter(NodeKeys.setMeasurePolicy, composer4, boxPolicy4);
                    FloatUtils2.applySetter(NodeKeys.setDensity, composer4, localMap6);
                    Integer keyHashValue6 = Integer.valueOf(keyHashCode6);
                    FloatUtils2.applySetter(NodeKeys.setLayoutDirection, composer4, keyHashValue6);
                    FloatUtils2.finishKeyHash(composer4);
                    FloatUtils2.applySetter(NodeKeys.setModifier, composer4, materialized6);
                    String providersText = OffsetMath.stringResource(R.string.browse_providers, composer4);
                    // The decoder has no change keys; it is created once, when the slot is empty,
                    // and then reused on every pass.
                    Object decoder = composer4.rememberedValue();
                    if (decoder == arrangementKind) {
                        decoder = new MediaJsonDecoder((byte) 7);
                        composer4.updateRememberedValue(decoder);
                    }
                    // appendFlaggedModifier gets false and the remembered decoder, and the heading
                    // uses the headline style.
                    TextComposables.renderText(providersText, GroupModifiers.appendFlaggedModifier(modifierFactory, false, (Action2) decoder), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composer4.consume(TypographyLocals.current)).headlineStyle, composer4, 0, 0, 131068);
                    // The item, provider data, readOnly and actions go to the provider list
                    // unchanged, with change bits of 64.
                    ObjectUtils.renderProviderList(libraryItem, data, readOnly, mediaActions2, composer4, 64);
                    composer4.endGroup(true);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            default:
                // This branch runs for any switchCase other than 0 to 3, expecting a ListState, a
                // ListViewModel and a ModifierResolver.
                ListState itemActionState = (ListState) first;
                ListViewModel listViewModel = (ListViewModel) second;
                ModifierResolver modifierResolver = (ModifierResolver) third;
                RowScope rowScope2 = (RowScope) scopeArg;
                Composer composer5 = (Composer) composerArg;
                $changed = ((Integer) changedArg).intValue();
                rowScope2.getClass();
                // Same skip test as the other sections.
                if (composer5.shouldExecute($changed & 1, ($changed & 17) != 16)) {
                    // The box spaces its children by 8 units and carries no extra modifier beyond
                    // the plain factory.
                    BoxPolicy boxPolicy5 = LayoutHelper.rememberBoxPolicy(new Spacing(8.0f, new CoroutineGuard((byte) 0)), NodeKeys.alignment, composer5, 6);
                    int keyHashCode7 = Long.hashCode(composer5.compositeKeyHash);
                    CompositionLocalMap localMap7 = composer5.currentCompositionLocalMap();
                    Modifier materialized7 = JsonUtil.materialize(composer5, modifierFactory);
                    composer5.startNode();
                    if (composer5.inserting) {
                        composer5.createNode(nodeFactory);
                    } else {
                        composer5.useNode();
                    }
                    SetterKey setterKey9 = NodeKeys.setMeasurePolicy;
                    FloatUtils2.applySetter(setterKey9, composer5, boxPolicy5);
                    SetterKey setterKey10 = NodeKeys.setDensity;
                    FloatUtils2.applySetter(setterKey10, composer5, localMap7);
                    Integer keyHashValue7 = Integer.valueOf(keyHashCode7);
                    SetterKey setterKey11 = NodeKeys.setLayoutDirection;
                    FloatUtils2.applySetter(setterKey11, composer5, keyHashValue7);
                    FloatUtils2.finishKeyHash(composer5);
                    SetterKey setterKey12 = NodeKeys.setModifier;
                    FloatUtils2.applySetter(setterKey12, composer5, materialized7);
                    // The parent, loading flag, selected item and action type are read once and
                    // control every block below.
                    LibraryItem libraryItem2 = itemActionState.parent;
                    boolean itemLoading = itemActionState.loading;
                    LibraryItem libraryItem3 = itemActionState.selected;
                    ActionType actionType = itemActionState.actionType;
                    String itemTitle = libraryItem2.title;
                    CompositionLocal typographyLocal = TypographyLocals.current;
                    TextComposables.renderText(itemTitle, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composer5.consume(typographyLocal)).labelStyle, composer5, 0, 0, 131070);
                    int helpText;
                    // Each of the five known action ordinals picks its own help text. Any other
                    // ordinal calls unexpectedBranch and leaves invoke with null, before any help
                    // text is drawn.
                    switch (actionType.ordinal()) {
                        case 0:
                            helpText = R.string.structure_order_help;
                            break;
                        case 1:
                            helpText = R.string.structure_add_help;
                            break;
                        case 2:
                            helpText = R.string.structure_remove_help;
                            break;
                        case 3:
                            helpText = R.string.structure_expand_help;
                            break;
                        case 4:
                            helpText = R.string.structure_collapse_help;
                            break;
                        default:
                            CoroutineGuard.unexpectedBranch();
                            return null;
                    }
                    TextComposables.renderText(OffsetMath.stringResource(helpText, composer5), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 0, 0, 262142);
                    // Only an ADD without a chosen item shows the title field and dialog. Once an
                    // item is selected, the field gives way to the item's details.
                    if (actionType == ActionType.ADD && libraryItem3 == null) {
                        composer5.startReplaceableGroup(-1586287087);
                        String newTitle = itemActionState.filterQuery;
                        boolean titleEnabled = itemLoading ^ true;
                        // The ActionTask captures both the model and the state, so it is rebuilt
                        // whenever either differs from the previous pass.
                        boolean stateChanged = composer5.changed(listViewModel) | composer5.changed(itemActionState);
                        Object actionTask = composer5.rememberedValue();
                        if (stateChanged || actionTask == arrangementKind) {
                            actionTask = new ActionTask(listViewModel, itemActionState, (byte) 17);
                            composer5.updateRememberedValue(actionTask);
                        }
                        // The field shows the filter query and is disabled while loading, because
                        // itemLoading ^ true becomes false.
                        ScopeUtils.renderTextField(newTitle, (Action2) actionTask, null, titleEnabled, null, ClickHandlers.titleFieldLabel, null, null, null, null, false, null, null, null, false, 0, 0, null, null, composer5, 1572864, 0, 8388532);
                        // The dialog content is a remembered lambda keyed 1404380000 that captures
                        // the current state and model.
                        JsonUtil.renderDialog(null, null, null, null, 0, 0, ComposableUtils.composableLambda(1404380000, new SwitchingComposeLambda(itemActionState, listViewModel, (byte) 9), composer5), composer5, 1572864, 63);
                        composer5.endGroup(false);
                    } else {
                        composer5.startReplaceableGroup(-1585870974);
                        composer5.endGroup(false);
                    }
                    // readOnly is passed on unchanged. The confirm and retry icons and the panel
                    // action take it as their enabled value, and it is also one of the panel's
                    // change keys.
                    boolean actionsEnabled = readOnly;
                    // With no selected item the block is an empty group, so the composer still
                    // sees the same group structure.
                    if (libraryItem3 == null) {
                        composer5.startReplaceableGroup(-1585839386);
                        composer5.endGroup(false);
                    } else {
                        composer5.startReplaceableGroup(-1585839385);
                        TextComposables.renderText(libraryItem3.title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composer5.consume(typographyLocal)).headlineStyle, composer5, 0, 0, 131070);
                        TextComposables.renderText(ObjectUtils.itemSubtitle(libraryItem3, composer5), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 0, 0, 262142);
                        // Only ADD gets a confirm icon. Both inner branches end with the endGroup
                        // just below, and then the next call closes the outer selected-item group.
                        if (actionType == ActionType.ADD) {
                            composer5.startReplaceableGroup(1164940691);
                            boolean listChanged = composer5.changed(listViewModel);
                            Object confirmAction = composer5.rememberedValue();
                            if (listChanged || confirmAction == arrangementKind) {
                                confirmAction = new SetItemAction(listViewModel, (byte) 1);
                                composer5.updateRememberedValue(confirmAction);
                            }
                            ArrayUtils.renderIconAction((Computable) confirmAction, null, actionsEnabled, null, null, null, ClickHandlers.confirmContent, composer5, 805306368, 506);
                        } else {
                            composer5.startReplaceableGroup(1753542219);
                        }
                        composer5.endGroup(false);
                        composer5.endGroup(false);
                    }
                    // The panel fills the width, and its height is kept between 120 and 400 units.
                    Modifier panelModifier = Sizing.heightIn(Sizing.fillMaxWidth(modifierFactory, 1.0f), 120.0f, 400.0f);
                    // | makes all four checks run. A new ResolveAction is built if the state, the
                    // flag, the model or the resolver instance changes.
                    boolean panelChanged = composer5.changed(itemActionState) | composer5.changedBoolean(actionsEnabled) | composer5.changed(listViewModel) | composer5.changedInstance(modifierResolver);
                    Object resolveAction = composer5.rememberedValue();
                    if (panelChanged || resolveAction == arrangementKind) {
                        resolveAction = new ResolveAction((byte) 2, itemActionState, listViewModel, modifierResolver, actionsEnabled);
                        composer5.updateRememberedValue(resolveAction);
                    }
                    CoroutineIntrinsicsKt.renderPanel(panelModifier, null, null, null, null, null, false, null, (Action2) resolveAction, composer5, 6, 510);
                    // The progress bar is shown only while this item action is loading.
                    if (itemLoading) {
                        composer5.startReplaceableGroup(226041488);
                        ProgressIndicators.linearProgress(Sizing.fillMaxWidth(modifierFactory, 1.0f), 0L, 0L, 0, 0.0f, composer5, 6);
                    } else {
                        composer5.startReplaceableGroup(-1582602334);
                    }
                    composer5.endGroup(false);
                    // A null error leaves only an empty group. Otherwise the message is shown in
                    // the error color.
                    ErrorCode errorCode2 = itemActionState.error;
                    if (errorCode2 == null) {
                        composer5.startReplaceableGroup(-1582569568);
                        composer5.endGroup(false);
                    } else {
                        composer5.startReplaceableGroup(-1582569567);
                        // BATCH_TOO_LARGE gets its own limit message. Every other code is mapped
                        // through ErrorMessages.messageRes.
                        TextComposables.renderText(OffsetMath.stringResource(errorCode2 == ErrorCode.BATCH_TOO_LARGE ? R.string.structure_limit : ErrorMessages.messageRes(errorCode2), composer5), null, ((ContentColors) composer5.consume(ContentColorLocals.current)).errorColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 0, 0, 262138);
                        // Retry is offered only for REORDER, or for an ADD still without a
                        // selected item. The other cases only show the message.
                        if (actionType == ActionType.REORDER || (actionType == ActionType.ADD && libraryItem3 == null)) {
                            composer5.startReplaceableGroup(1229319236);
                            boolean listChanged2 = composer5.changed(listViewModel);
                            Object retryAction = composer5.rememberedValue();
                            if (listChanged2 || retryAction == arrangementKind) {
                                retryAction = new SetItemAction(listViewModel, (byte) 2);
                                composer5.updateRememberedValue(retryAction);
                            }
                            ArrayUtils.renderIconAction((Computable) retryAction, null, actionsEnabled, null, null, null, ClickHandlers.retryContent, composer5, 805306368, 506);
                            composer5.endGroup(false);
                        } else {
                            composer5.startReplaceableGroup(1229442244);
                            composer5.endGroup(false);
                        }
                        composer5.endGroup(false);
                    }
                    // Closes the box node opened at the start of this section.
                    composer5.endGroup(true);
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
        }
    }

    /**
     * Selects any section directly. captured0 to captured2 must match the types that the section's
     * case casts, and captured3 becomes readOnly.
     */
    public ScreenContent(byte switchCase, Object captured0, Object captured1, Object captured2, boolean captured3) {
        this.switchCase = switchCase;
        this.captured0 = captured0;
        this.captured1 = captured1;
        this.readOnly = captured3;
        this.captured2 = captured2;
    }
}
