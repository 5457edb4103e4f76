/*
 * Renders one of three pieces of composable UI, chosen by the kind byte that each constructor
 * fixes: a filterable history panel (kind 0), a sync-account section (kind 1) and a short menu
 * (kind 2). The constructors store their arguments in six shared Object fields whose meaning
 * depends on kind. invoke casts these fields back to the types that kind's constructor took, so
 * what a constructor stores and what its case casts must stay in step. Each case either emits its
 * UI through the UiComposer passed as the second argument or skips to the group end, and every
 * case returns UnitValue.INSTANCE.
 */
package unnamed;

import android.text.format.DateUtils;

import app.norbevik.R;

public final class HistoryScreenLambda implements ComposableFunction {
    /**
     * Selects the case in invoke. Only the constructors set it, to 0, 1 or 2, and the default case
     * handles 2.
     */
    public final byte kind;
    /**
     * Kind 0 stores the PagedState with the filter, event type, dates and items. Kind 1 stores the
     * SyncUiState. Kind 2 stores the first menu item's Computable action.
     */
    public final Object content;
    /**
     * Used by all kinds. When true, the buttons, chips, fields and menu items each case builds are
     * passed as disabled, and kind 0 also hands the flag to its list content.
     */
    public final boolean readOnly;
    /**
     * Kinds 0 and 1 store the ModifierResolver that shows the details section or that is wrapped
     * by the account-less menu item's StateSetter. Kind 2 stores the second menu item's action.
     */
    public final Object sheetState;
    /**
     * Kind 0 stores the ModifierResolver that gates the item list. Kind 1 stores the
     * HistoryViewModel given to the list and menu content. Kind 2 stores the SyncUiState whose
     * status key and syncing flag shape the third item.
     */
    public final Object dialogState;
    /**
     * Kind 0 stores the PagedStateHolder that every click and date lambda is built around. Kinds 1
     * and 2 store the Computable action of the last menu item.
     */
    public final Object scope;
    /**
     * Kinds 0 and 1 store an Action2, which goes to the list content or serves as the auto-sync
     * toggle callback. Kind 2 stores the HistoryViewModel passed to each MenuItemText.
     */
    public final Object viewModel;

    /**
     * Builds kind 2. Each parameter lands in the field of the same name, whatever its use in
     * invoke.
     */
    public HistoryScreenLambda(Computable content, boolean readOnly, Computable sheetState, SyncUiState dialogState, Computable scope, HistoryViewModel viewModel) {
        this.kind = 2;
        this.content = content;
        this.readOnly = readOnly;
        this.sheetState = sheetState;
        this.dialogState = dialogState;
        this.scope = scope;
        this.viewModel = viewModel;
    }

    /**
     * Builds kind 0. Its argument order differs from the field order: the details ModifierResolver
     * comes second and readOnly third.
     */
    public HistoryScreenLambda(PagedState content, ModifierResolver sheetState, boolean readOnly, ModifierResolver dialogState, PagedStateHolder scope, Action2 viewModel) {
        this.kind = 0;
        this.content = content;
        this.sheetState = sheetState;
        this.readOnly = readOnly;
        this.dialogState = dialogState;
        this.scope = scope;
        this.viewModel = viewModel;
    }

    /**
     * Builds kind 1. The view model goes into dialogState and the toggle Action2 into viewModel,
     * which is where case 1 reads them.
     */
    public HistoryScreenLambda(SyncUiState content, boolean readOnly, HistoryViewModel dialogState, Action2 viewModel, Computable scope, ModifierResolver sheetState) {
        this.kind = 1;
        this.content = content;
        this.readOnly = readOnly;
        this.dialogState = dialogState;
        this.viewModel = viewModel;
        this.scope = scope;
        this.sheetState = sheetState;
    }

    /**
     * Only the composer and changed arguments are read, and columnScope is ignored. composer must
     * be a UiComposer and changed an Integer, or the casts throw ClassCastException.
     */
    @Override
    public final Object invoke(Object columnScope, Object composer, Object changed) {
        byte kind = this.kind;
        // The EMPTY sentinel. Each remembered-value check below builds a new lambda when its
        // dependency changed or when the slot still equals this sentinel.
        ArrangementKind arrangementKind = ComposerCompanion.EMPTY;
        UnitValue unit = UnitValue.INSTANCE;
        Object viewModel = this.viewModel;
        Object scope = this.scope;
        Object dialogState = this.dialogState;
        Object sheetState = this.sheetState;
        boolean readOnly = this.readOnly;
        Object content = this.content;
        switch (kind) {
            case 0: {
                PagedState state = (PagedState) content;
                ModifierResolver showDetails = (ModifierResolver) sheetState;
                ModifierResolver showDialog = (ModifierResolver) dialogState;
                PagedStateHolder holder = (PagedStateHolder) scope;
                Action2 action = (Action2) viewModel;
                UiComposer rg = (UiComposer) composer;
                int changedFlags = (Integer) changed;
                // Bit 0 is passed as the first argument, and the second is false only when bits 0
                // and 4 read exactly 0b10000. For example, changed = 16 gives (0, false) and
                // changed = 17 gives (1, true). When shouldCompose returns false, the else branch
                // skips the whole group.
                if (rg.shouldCompose(changedFlags & 1, (changedFlags & 0b10001) != 0b10000)) {
                    ModifierCompanion companion2 = ModifierCompanion.INSTANCE;
                    // The outer node's policy is built from an 8-unit RoundedShape with start
                    // alignment, and its modifier adds 20 padding.
                    ModifierChain modifier = Geometry.padding(companion2, 20.0f);
                    RoundedShape shape = new RoundedShape(8.0f, new CornerSpec((byte) 0));
                    ColumnAlignment owner = UiStatics.HORIZONTAL_START;
                    ColumnPolicy p = MeasureHelper.columnPolicy(shape, owner, rg, 6);
                    // Folds the 64-bit compound hash to an int for the key-hash setter.
                    Integer q = Long.hashCode(rg.compoundHash);
                    LocalsMap locals = rg.currentLocals();
                    ModifierChain e2 = JsonUtil.materialize(rg, modifier);
                    // Every layout below follows the same node sequence: startNode, then
                    // createNode on insertion or useNode to reuse the existing node, then the
                    // setters. The setters must come after the node is created or reused, and a
                    // matching endGroup(true) closes the node.
                    rg.startNode();
                    NodeConstructor obj = NodeFactories.CONSTRUCTOR;
                    boolean inserting = rg.inserting;
                    if (inserting) {
                        rg.createNode(obj);
                    } else {
                        rg.useNode();
                    }
                    NodeSetter obj2 = UiStatics.SET_MEASURE_POLICY;
                    NodeSetter obj3 = UiStatics.SET_LOCALS;
                    NodeSetter obj4 = UiStatics.SET_KEY_HASH;
                    NodeUpdater.set(obj2, rg, p);
                    NodeUpdater.set(obj3, rg, locals);
                    NodeUpdater.set(obj4, rg, q);
                    NodeUpdater.afterKeyHash(rg);
                    NodeUpdater.set(UiStatics.SET_MODIFIER, rg, e2);
                    ModifierChain e3 = SizeModifiers.fillMaxWidth(companion2, 1.0f);
                    // The header row fills the width, spaces its children apart and centers them
                    // vertically.
                    RowPolicy p2 = RowPolicies.rowPolicy(Arrangements.SPACE_BETWEEN, UiStatics.VERTICAL_CENTER, rg, 54);
                    int q2 = Long.hashCode(rg.compoundHash);
                    LocalsMap locals2 = rg.currentLocals();
                    ModifierChain e4 = JsonUtil.materialize(rg, e3);
                    rg.startNode();
                    if (rg.inserting) {
                        rg.createNode(obj);
                    } else {
                        rg.useNode();
                    }
                    NodeUpdater.set(obj2, rg, p2);
                    NodeUpdater.set(obj3, rg, locals2);
                    ComposeHelpers.setKeyHash(q2, rg, obj4, rg);
                    NodeUpdater.set(UiStatics.SET_MODIFIER, rg, e4);
                    // The details-toggle lambda is rebuilt only when the showDetails instance
                    // changes. The button stays enabled unless readOnly is set.
                    boolean detailsChanged = rg.changed(showDetails);
                    Object it = rg.rememberedValue();
                    if (detailsChanged || it == arrangementKind) {
                        it = new StateLambda(showDetails, (byte) 10);
                        rg.updateRememberedValue(it);
                    }
                    Object it2 = it;
                    boolean z = !readOnly;
                    Buttons.iconButton((Computable) it2, null, z, null, null, null, Cold.composableLambda(455738465, new HistoryFilterContent(state, (byte) 1), rg), rg, 805306368, 506);
                    // The outlined button's lambda depends on both showDialog and the holder. The
                    // non-short-circuit | makes both change checks run every time.
                    boolean dialogChanged = rg.changed(showDialog) | rg.changedInstance(holder);
                    Object it3 = rg.rememberedValue();
                    if (dialogChanged || it3 == arrangementKind) {
                        it3 = new PairLambda(holder, showDialog, (byte) 22);
                        rg.updateRememberedValue(it3);
                    }
                    Widgets.outlinedIconButton((Computable) it3, null, z, null, null, HistoryComposables.FILTER_ICON, rg, 1572864, 58);
                    // Closes the header row.
                    rg.endGroup(true);
                    LibraryItem detailItem = state.filter;
                    EventType editMode = state.eventType;
                    // With no filter item, an empty group keeps the start and end calls paired.
                    // Otherwise the item's title is shown as formatted text beside a clear button
                    // built on HistoryAction kind 0.
                    if (detailItem == null) {
                        rg.startReplaceGroup(301939475);
                        rg.endGroup(false);
                    } else {
                        rg.startReplaceGroup(301939476);
                        TextUi.text(Geometry2.formatString(R.string.history_filter_item, new Object[]{detailItem.title}, rg), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, rg, 0, 0, 262142);
                        boolean holderChanged = rg.changedInstance(holder);
                        Object it4 = rg.rememberedValue();
                        if (holderChanged || it4 == arrangementKind) {
                            it4 = new HistoryAction(holder, (byte) 0);
                            rg.updateRememberedValue(it4);
                        }
                        Buttons.iconButton((Computable) it4, null, z, null, null, null, HistoryComposables.CLEAR_ICON, rg, 805306368, 506);
                        rg.endGroup(false);
                    }
                    // The chips and date fields are composed only while showDetails holds true.
                    if ((Boolean) showDetails.getValue()) {
                        rg.startReplaceGroup(302228923);
                        RoundedShape shape2 = new RoundedShape(8.0f, new CornerSpec((byte) 0));
                        ColumnPolicy p3 = MeasureHelper.columnPolicy(shape2, owner, rg, 6);
                        int q3 = Long.hashCode(rg.compoundHash);
                        LocalsMap locals4 = rg.currentLocals();
                        ModifierChain e5 = JsonUtil.materialize(rg, companion2);
                        rg.startNode();
                        if (rg.inserting) {
                            rg.createNode(obj);
                        } else {
                            rg.useNode();
                        }
                        NodeUpdater.set(obj2, rg, p3);
                        NodeUpdater.set(obj3, rg, locals4);
                        ComposeHelpers.setKeyHash(q3, rg, obj4, rg);
                        NodeUpdater.set(UiStatics.SET_MODIFIER, rg, e5);
                        // The chip row scrolls horizontally, using a scroll state remembered in
                        // this composition.
                        ModifierChain modifier2 = Widgets.horizontalScroll(Widgets.rememberScroll(rg));
                        RowPolicy p4 = RowPolicies.rowPolicy(new RoundedShape(8.0f, new CornerSpec((byte) 0)), UiStatics.VERTICAL_TOP, rg, 6);
                        int q4 = Long.hashCode(rg.compoundHash);
                        LocalsMap locals6 = rg.currentLocals();
                        ModifierChain e6 = JsonUtil.materialize(rg, modifier2);
                        rg.startNode();
                        if (rg.inserting) {
                            rg.createNode(obj);
                        } else {
                            rg.useNode();
                        }
                        NodeUpdater.set(obj2, rg, p4);
                        NodeUpdater.set(obj3, rg, locals6);
                        ComposeHelpers.setKeyHash(q4, rg, obj4, rg);
                        NodeUpdater.set(UiStatics.SET_MODIFIER, rg, e6);
                        // The All chip counts as selected only when no event type is chosen.
                        boolean allSelected = editMode == null;
                        boolean holderChanged2 = rg.changedInstance(holder);
                        Object it5 = rg.rememberedValue();
                        if (holderChanged2 || it5 == arrangementKind) {
                            it5 = new HistoryAction(holder, (byte) 1);
                            rg.updateRememberedValue(it5);
                        }
                        Chips.filterChip(allSelected, (Computable) it5, HistoryComposables.ALL_LABEL, null, z, null, null, null, null, rg, 384, 4072);
                        // The loop gets its own group. For each entry, the click lambda is
                        // remembered against both the holder instance and the entry's ordinal, and
                        // a chip is selected only when its entry equals the chosen event type. For
                        // example, with eventType set to one entry, that chip alone shows selected
                        // and All does not.
                        rg.startReplaceGroup(-1299482682);
                        for (EventType entry : (Iterable<EventType>) EventType.ENTRIES) {
                            boolean selected = editMode == entry;
                            boolean entryChanged = rg.changedInstance(holder) | rg.changedInt(entry.ordinal());
                            Object it6 = rg.rememberedValue();
                            if (entryChanged || it6 == arrangementKind) {
                                it6 = new PairLambda(holder, entry, (byte) 23);
                                rg.updateRememberedValue(it6);
                            }
                            Chips.filterChip(selected, (Computable) it6, Cold.composableLambda(-578311071, new ValueLambda(entry, (byte) 18), rg), null, z, null, null, null, null, rg, 384, 4072);
                        }
                        rg.endGroup(false);
                        // Closes the chip row, so the date fields are placed in the details column
                        // below it.
                        rg.endGroup(true);
                        // Both date fields use DateChangeAction: kind 0 for state.query and kind 1
                        // for state.libraryId. Each lambda is rebuilt when either the holder or
                        // the state instance changes.
                        boolean fromHolderChanged = rg.changedInstance(holder);
                        boolean fromStateChanged = rg.changedInstance(state);
                        Object it7 = rg.rememberedValue();
                        if (fromHolderChanged || fromStateChanged || it7 == arrangementKind) {
                            it7 = new DateChangeAction(holder, state, (byte) 0);
                            rg.updateRememberedValue(it7);
                        }
                        FormWidgets.dateField(state.query, (Action2) it7, Geometry2.getString(R.string.ui_from_date, rg), z, rg, 0);
                        boolean throughHolderChanged = rg.changedInstance(holder);
                        boolean throughStateChanged = rg.changedInstance(state);
                        Object it8 = rg.rememberedValue();
                        if (throughHolderChanged || throughStateChanged || it8 == arrangementKind) {
                            it8 = new DateChangeAction(holder, state, (byte) 1);
                            rg.updateRememberedValue(it8);
                        }
                        FormWidgets.dateField(state.libraryId, (Action2) it8, Geometry2.getString(R.string.ui_through_date, rg), z, rg, 0);
                        // Closes the details column and then the replace group opened for the
                        // details section.
                        rg.endGroup(true);
                        rg.endGroup(false);
                    } else {
                        rg.startReplaceGroup(303187040);
                        rg.endGroup(false);
                    }
                    // The list needs the dialog flag and at least one item. For example, a true
                    // flag with an empty items list still takes the empty group.
                    boolean show = HistoryComposables.isTrue(showDialog);
                    if (show && !state.items.isEmpty()) {
                        rg.startReplaceGroup(303261657);
                        JsonUtil.flowLayout(null, new RoundedShape(8.0f, new CornerSpec((byte) 0)), null, null, 0, 0, Cold.composableLambda(2116974795, new HistoryListContent(holder, readOnly, state, action), rg), rg, 1572912, 61);
                        rg.endGroup(false);
                    } else {
                        rg.startReplaceGroup(303883424);
                        rg.endGroup(false);
                    }
                    // Closes the outer column opened at the start of this case.
                    rg.endGroup(true);
                } else {
                    rg.skipToGroupEnd();
                }
                return unit;
            }
            // Without a hosted account, only one menu item appears. With an account, a status list
            // item, an auto-sync toggle row and a menu item follow, separated by dividers.
            case 1: {
                SyncUiState nn1 = (SyncUiState) content;
                HistoryViewModel q = (HistoryViewModel) dialogState;
                Action2 action = (Action2) viewModel;
                Computable kf = (Computable) scope;
                ModifierResolver showDetails = (ModifierResolver) sheetState;
                UiComposer rg = (UiComposer) composer;
                int changedFlags = (Integer) changed;
                if (rg.shouldCompose(changedFlags & 1, (changedFlags & 0b10001) != 0b10000)) {
                    HostedAccount account = nn1.account;
                    Long lastMessage = nn1.lastSync;
                    boolean isBackupInProgress = nn1.syncing;
                    if (account == null) {
                        rg.startReplaceGroup(-933038267);
                        // This lambda has no tracked dependency, so it is built only while the
                        // slot equals EMPTY and is reused afterwards.
                        Object it30 = rg.rememberedValue();
                        if (it30 == arrangementKind) {
                            it30 = new StateSetter(showDetails, (byte) 22);
                            rg.updateRememberedValue(it30);
                        }
                        // Both menu items in this case are disabled while readOnly is set or a
                        // sync is running.
                        boolean z = !readOnly && !isBackupInProgress;
                        MenuItems.menuItem((Computable) it30, null, z, null, ((AppColors) rg.consume(Theme.LOCAL_COLORS)).secondaryText, 0L, 0.0f, null, null, Cold.composableLambda(1226534052, new SyncItemContent(q, nn1), rg), rg, 6, 1002);
                        rg.endGroup(false);
                    } else {
                        rg.startReplaceGroup(-932179443);
                        String status = nn1.statusKey;
                        String p6;
                        // The status text is chosen in this order: a running sync comes first even
                        // if lastSync is set, then the time of the last sync, then the
                        // not-completed string. For example, syncing=false with a non-null
                        // lastSync gives the last-completed text.
                        if (isBackupInProgress) {
                            p6 = ComposeHelpers.groupedString(rg, -932129936, R.string.sync_running, rg, false);
                        } else if (lastMessage != null) {
                            rg.startReplaceGroup(-931993815);
                            // getRelativeTimeSpanString renders the millisecond timestamp relative
                            // to the current time.
                            p6 = Geometry2.formatString(R.string.sync_last_completed, new Object[]{DateUtils.getRelativeTimeSpanString(lastMessage.longValue())}, rg);
                            rg.endGroup(false);
                        } else {
                            p6 = ComposeHelpers.groupedString(rg, -931763702, R.string.sync_not_completed, rg, false);
                        }
                        ModifierCompanion companion3 = ModifierCompanion.INSTANCE;
                        FormWidgets.listItem(Cold.composableLambda(-1707648120, new SyncTextContent(nn1, (byte) 2), rg), null, null, Cold.composableLambda(-1888165723, new SyncStatusContent(nn1, status, p6), rg), SyncComposables.SYNC_LEADING, null, q, rg, 27654, 422);
                        // The divider's modifier gets 56 as its first padding argument and 0 for
                        // the others.
                        Dividers.divider(Geometry.paddingWithDefaults(companion3, 56.0f, 0.0f, 0.0f, 0.0f, 14), 0.0f, 0L, rg, 6, 6);
                        // The whole row is toggleable. It reflects autoSync, is enabled unless
                        // readOnly is set, has the role built from SemanticRole(2), and takes the
                        // Action2 as its callback.
                        ModifierChain modifier4 = UiFunctions.toggleable(companion3, nn1.autoSync, !readOnly, new SemanticRole(2), action, 8);
                        FormWidgets.listItem(SyncComposables.SWITCH_HEADLINE, modifier4, null, SyncComposables.SWITCH_SUPPORTING, SyncComposables.SWITCH_LEADING, Cold.composableLambda(358542092, new SyncTextContent(nn1, (byte) 3), rg), q, rg, 224262, 388);
                        Dividers.divider(Geometry.paddingWithDefaults(companion3, 56.0f, 0.0f, 0.0f, 0.0f, 14), 0.0f, 0L, rg, 6, 6);
                        boolean z = !readOnly && !isBackupInProgress;
                        MenuItems.menuItem(kf, null, z, null, ((AppColors) rg.consume(Theme.LOCAL_COLORS)).secondaryText, 0L, 0.0f, null, null, Cold.composableLambda(-812541061, new SyncItemContent(nn1, q), rg), rg, 0, 1002);
                        rg.endGroup(false);
                    }
                } else {
                    rg.skipToGroupEnd();
                }
                return unit;
            }
            // The first two menu items are always shown and enabled unless readOnly is set. Each
            // has a MenuItemText over the view model, of kind 4 and kind 5, and all items take
            // their color from the theme's secondaryText.
            default: {
                Computable kf1 = (Computable) content;
                Computable kf2 = (Computable) sheetState;
                SyncUiState nn12 = (SyncUiState) dialogState;
                Computable kf3 = (Computable) scope;
                HistoryViewModel q2 = (HistoryViewModel) viewModel;
                UiComposer rg2 = (UiComposer) composer;
                int changedFlags2 = (Integer) changed;
                if (rg2.shouldCompose(changedFlags2 & 1, (changedFlags2 & 0b10001) != 0b10000)) {
                    boolean z = !readOnly;
                    LocalKey colorsKey = Theme.LOCAL_COLORS;
                    MenuItems.menuItem(kf1, null, z, null, ((AppColors) rg2.consume(colorsKey)).secondaryText, 0L, 0.0f, null, null, Cold.composableLambda(-508746885, new MenuItemText(q2, (byte) 4), rg2), rg2, 0, 1002);
                    ModifierCompanion companion4 = ModifierCompanion.INSTANCE;
                    Dividers.divider(Geometry.paddingWithDefaults(companion4, 56.0f, 0.0f, 0.0f, 0.0f, 14), 0.0f, 0L, rg2, 6, 6);
                    MenuItems.menuItem(kf2, null, z, null, ((AppColors) rg2.consume(colorsKey)).secondaryText, 0L, 0.0f, null, null, Cold.composableLambda(-884310428, new MenuItemText(q2, (byte) 5), rg2), rg2, 0, 1002);
                    String account2 = nn12.statusKey;
                    // The third item and its divider appear only when the last sync left a
                    // status key.
                    if (account2 != null) {
                        rg2.startReplaceGroup(-1199044288);
                        Dividers.divider(Geometry.paddingWithDefaults(companion4, 56.0f, 0.0f, 0.0f, 0.0f, 14), 0.0f, 0L, rg2, 6, 6);
                        // Unlike the first two items, this one is also disabled while a sync is
                        // running.
                        MenuItems.menuItem(kf3, null, !readOnly && !nn12.syncing, null, ((AppColors) rg2.consume(colorsKey)).secondaryText, 0L, 0.0f, null, null, Cold.composableLambda(-870977600, new MenuItemText(q2, (byte) 6), rg2), rg2, 0, 1002);
                        rg2.endGroup(false);
                    } else {
                        rg2.startReplaceGroup(-1198371588);
                        rg2.endGroup(false);
                    }
                } else {
                    rg2.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
