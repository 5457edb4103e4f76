package unnamed;

import app.norbevik.R;

/**
 * One class serves two composable bodies chosen by kind. Kind 0 builds a kind-1 instance for its
 * content, passing the same captured fields.
 */
public final class CatalogAddSheetLambda implements Computable2 {
    public final byte kind;
    public final CatalogState state;
    public final boolean onClose;
    public final LibraryImporter content;
    public final Computable isDismissible;

    public CatalogAddSheetLambda(CatalogState state, boolean onClose, LibraryImporter content,
            Computable isDismissible, byte kind) {
        this.kind = kind;
        this.state = state;
        this.onClose = onClose;
        this.content = content;
        this.isDismissible = isDismissible;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        byte kind = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        // Kind 0 draws the sheet surface, every other kind its content.
        switch (kind) {
            case 0:
                {
                    UiComposer composer = (UiComposer) first;
                    int flags = (Integer) second;
                    // The second argument is false only when flags & 3 equals 2. When the body
                    // does not run, the else branch skips to the group end.
                    if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                        SurfaceWidget.surface(SizeModifiers.FILL_MAX_SIZE, null,
                                ((ThemeColors) composer.consume(ThemeLocals.COLORS)).containerColor, 0L, 0.0F, 0.0F,
                                null,
                                ComposableLambdas.remember(1961750543, new CatalogAddSheetLambda(this.state,
                                        this.onClose, this.content, this.isDismissible, (byte) 1), composer),
                                composer, 12582918, 122);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    UiComposer composer = (UiComposer) first;
                    int flags = (Integer) second;
                    if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                        // Column holding the whole sheet
                        UiModifier columnModifier = PaddingModifiers.padding(
                                Extensions.then(Extensions.then(SizeModifiers.FILL_MAX_SIZE, Extensions.OUTER_MODIFIER),
                                        Extensions.INNER_MODIFIER),
                                16.0F, 0.0F, 2);
                        ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(
                                new SpacedArrangement(12.0F, new ArrangementAlignment((byte) 0)),
                                LayoutDefaults.COLUMN_ALIGNMENT, composer, 6);
                        int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalsMap columnLocals = composer.currentLocals();
                        UiModifier materializedColumn = ModifierMaterializer.materialize(composer, columnModifier);
                        // Opens the column node. It is closed by the endGroup(true) at the end of
                        // this branch, after all the sheet content.
                        composer.startReusableNode();
                        boolean inserting = composer.inserting;
                        NodeFactory nodeFactory = NodeConstructors.LAYOUT_NODE;
                        if (inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setMeasurePolicy = LayoutDefaults.SET_MEASURE_POLICY;
                        // Measure policy, locals, key hash and modifier are set in this order on
                        // both a created and a reused node.
                        NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
                        NodeSetter setLocals = LayoutDefaults.SET_LOCALS;
                        NodeUpdater.set(setLocals, composer, columnLocals);
                        Integer keyHash = columnKeyHash;
                        NodeSetter setKeyHash = LayoutDefaults.SET_KEY_HASH;
                        NodeUpdater.set(setKeyHash, composer, keyHash);
                        NodeUpdater.commitKeyHash(composer);
                        NodeSetter setModifier = LayoutDefaults.SET_MODIFIER;
                        NodeUpdater.set(setModifier, composer, materializedColumn);
                        // Header row with the title and the close button
                        EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
                        UiModifier rowModifier = SizeModifiers.fillMaxWidth(emptyModifier, 1.0F);
                        RowAlignmentValue rowAlignment = LayoutDefaults.ROW_ALIGNMENT;
                        RowPolicy rowPolicy = RowLayout.measurePolicy(Arrangements.DEFAULT, rowAlignment, composer, 48);
                        int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalsMap rowLocals = composer.currentLocals();
                        UiModifier materializedRow = ModifierMaterializer.materialize(composer, rowModifier);
                        // Opens the header row node. It is closed by the endGroup(true) after the
                        // close button.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
                        NodeUpdater.set(setLocals, composer, rowLocals);
                        InlineHelpers.setKeyHash(rowKeyHash, composer, setKeyHash, composer);
                        NodeUpdater.set(setModifier, composer, materializedRow);
                        CatalogState state = this.state;
                        String title = ResourceStrings.get(
                                state.kind == MediaType.MOVIE ? R.string.catalog_add_movie : R.string.catalog_add_show,
                                composer);
                        WeightModifier titleWeight = new WeightModifier(1.0F, true);
                        Object titleSemantics = composer.rememberedValue();
                        EmptyMarker empty = ComposerDefaults.EMPTY;
                        // ComposerDefaults.EMPTY marks a slot with no remembered value, so the
                        // semantics block is created once and then reused.
                        if (titleSemantics == empty) {
                            titleSemantics = new CatalogSheetBlock((byte) 0);
                            composer.updateRememberedValue(titleSemantics);
                        }
                        TextWidget.text(title,
                                SemanticsModifiers.semantics(titleWeight, false, (UnaryFunction) titleSemantics), 0L,
                                0L, null, 0L, null, 0L, 0, false, 0, 0,
                                ((TextStyles) composer.consume(TypographyLocals.STYLES)).titleStyle, composer, 0, 0,
                                131068);
                        LibraryImporter importer = this.content;
                        boolean importerChanged = composer.changed(importer);
                        Object closeAction = composer.rememberedValue();
                        // The close action is rebuilt when the importer changes, so the click
                        // calls close() on the current importer.
                        if (importerChanged || closeAction == empty) {
                            BoundMethodReference reference = new BoundMethodReference(0, importer,
                                    LibraryImporter.class, "close", "close()V", 0, (byte) 1);
                            composer.updateRememberedValue(reference);
                            closeAction = reference;
                        }
                        Computable closeClick = (Computable) closeAction;
                        // onClose is read as a busy flag. It disables the close button and,
                        // together with state.loading, shows the progress bar.
                        boolean busy = this.onClose;
                        CatalogComponents.iconButton(closeClick, null, !busy, null, null,
                                ColorMatrices.closeButtonContent, composer, 1572864, 58);
                        composer.endGroup(true);
                        // Each branch uses its own replace-group key so the slot table stays
                        // aligned when loading toggles.
                        if (!state.loading && !busy) {
                            composer.startReplaceGroup(1946558729);
                        } else {
                            composer.startReplaceGroup(62790729);
                            ProgressIndicators.linear(SizeModifiers.fillMaxWidth(emptyModifier, 1.0F), 0L, 0L, 0, 0.0F,
                                    composer, 6);
                        }
                        composer.endGroup(false);
                        String error = state.error;
                        if (error == null) {
                            composer.startReplaceGroup(1946582753);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(1946582754);
                            int groupKey;
                            int messageRes;
                            String message;
                            // error was checked for null first, because a switch on a null String
                            // throws NullPointerException.
                            switch (error) {
                                case "version_mismatch":
                                    groupKey = -999414590;
                                    messageRes = R.string.sync_version_mismatch;
                                    message = InlineHelpers.stringInGroup(composer, groupKey, messageRes, composer,
                                            false);
                                    break;
                                case "import_failed":
                                    groupKey = -999421758;
                                    messageRes = R.string.catalog_import_failed;
                                    message = InlineHelpers.stringInGroup(composer, groupKey, messageRes, composer,
                                            false);
                                    break;
                                case "unavailable":
                                    groupKey = -999416771;
                                    messageRes = R.string.sync_unavailable;
                                    message = InlineHelpers.stringInGroup(composer, groupKey, messageRes, composer,
                                            false);
                                    break;
                                case "account_changed":
                                    groupKey = -999418849;
                                    messageRes = R.string.sync_sign_in_again;
                                    message = InlineHelpers.stringInGroup(composer, groupKey, messageRes, composer,
                                            false);
                                    break;
                                // session_expired shares the group key and message of
                                // account_changed.
                                case "session_expired":
                                    groupKey = -999418849;
                                    messageRes = R.string.sync_sign_in_again;
                                    message = InlineHelpers.stringInGroup(composer, groupKey, messageRes, composer,
                                            false);
                                    break;
                                case "already_exists":
                                    groupKey = -999424029;
                                    messageRes = R.string.catalog_already_exists;
                                    message = InlineHelpers.stringInGroup(composer, groupKey, messageRes, composer,
                                            false);
                                    break;
                                // An unknown code is shown inside a generic formatted message in
                                // its own group.
                                default:
                                    composer.startReplaceGroup(-999412704);
                                    message = ResourceStrings.format(R.string.catalog_error, new Object[]{error},
                                            composer);
                                    composer.endGroup(false);
                                    break;
                            }
                            TextWidget.text(message, null,
                                    ((ThemeColors) composer.consume(ThemeLocals.COLORS)).errorColor, 0L, null, 0L,
                                    null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                            composer.endGroup(false);
                        }
                        MediaInfo result = state.preview;
                        // When a result exists, result content replaces the form and the action
                        // button.
                        if (result != null) {
                            composer.startReplaceGroup(1946718968);
                            CatalogComponents.resultContent(result, busy, importer, new WeightModifier(1.0F, true),
                                    composer, 520);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(1946810139);
                            CatalogComponents.formContent(state, importer, new WeightModifier(1.0F, true), composer,
                                    72);
                            AlignmentValue buttonAlignment = LayoutDefaults.BUTTON_ALIGNMENT;
                            AlignModifier alignModifier = new AlignModifier(buttonAlignment);
                            ComposableContent buttonContent = ColorMatrices.actionButtonContent;
                            ButtonWidgets.button(this.isDismissible, alignModifier, false, null, null, null,
                                    buttonContent, composer, 805306368, 508);
                            composer.endGroup(false);
                        }
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
