/*
 * The item block for a lazy list. For the item at the given index it emits a column holding an
 * item row and, when the parent is a series, a flow row of per-member actions. The composer passes
 * scope, index and changed flags, and the flags decide whether the body runs or is skipped. Every
 * group started here is closed before returning.
 */
package unnamed;

import java.util.List;

public final class SeasonListContent implements Function4Ref {
    public final List items;
    public final boolean readOnly;
    public final ClickCallback clickCallback;
    public final boolean selected;
    public final MediaItemViewModel viewModel;
    public final LibraryItem parentItem;
    public final MediaActions actions;

    public SeasonListContent(List items, boolean readOnly, ClickCallback clickCallback, boolean selected, MediaItemViewModel viewModel, LibraryItem parentItem, MediaActions actions) {
        this.items = items;
        this.readOnly = readOnly;
        this.clickCallback = clickCallback;
        this.selected = selected;
        this.viewModel = viewModel;
        this.parentItem = parentItem;
        this.actions = actions;
    }

    @Override
    public final Object n(Object obj, Object obj2, Object obj3, Object obj4) {
        int scopeFlag;
        int indexFlag;
        LazyItemScope scope = (LazyItemScope) obj;
        int index = ((Number) obj2).intValue();
        ComposerImpl composer = (ComposerImpl) obj3;
        int changed = ((Number) obj4).intValue();
        // If the caller left bits 2 and 4 at 0, the composer is asked about scope and ORs in 4 if
        // it changed or 2 if it did not.
        if ((changed & 6) == 0) {
            if (composer.f(scope)) {
                scopeFlag = 4;
            } else {
                scopeFlag = 2;
            }
            changed |= scopeFlag;
        }
        // Index gets the same treatment in the next bit pair, with 32 for changed and 16 for the
        // same.
        if ((changed & 48) == 0) {
            if (composer.d(index)) {
                indexFlag = 32;
            } else {
                indexFlag = 16;
            }
            changed |= indexFlag;
        }
        // Example: scope the same (2), index the same (16) and caller bit 128 set give 146, so O
        // gets false and R reuses the last output.
        if (composer.O(changed & 1, (changed & 147) != 146)) {
            // index must be within items; a larger one makes get throw.
            LibraryItem libraryItem = (LibraryItem) this.items.get(index);
            composer.X(1499040884);
            ColumnMeasurePolicy column = ColumnPolicyFactory.columnMeasurePolicy(ArrangementPlacements.top, NodeLayoutConstants.start, composer, 0);
            // Here the key hash comes straight from the composer's T and is set every time,
            // without the compare-first check used elsewhere.
            int keyHash = Long.hashCode(composer.T);
            PersistentLocalMap locals = composer.l();
            BlankModifier companion = BlankModifier.INSTANCE;
            ChainableModifier materialized = UiRuntimeShortcuts.materializeModifier(composer, companion);
            ComposeUiNode.Companion.getClass();
            composer.a0();
            if (composer.S) {
                composer.k(NodeFactoryHolder.FACTORY);
            } else {
                composer.k0();
            }
            NodeUpdater.set(NodeLayoutConstants.setMeasurePolicy, composer, column);
            NodeUpdater.set(NodeLayoutConstants.setLocals, composer, locals);
            Integer keyHashValue = keyHash;
            NodeUpdater.set(NodeLayoutConstants.setKeyHash, composer, keyHashValue);
            NodeUpdater.afterKeyHash(composer);
            NodeUpdater.set(NodeLayoutConstants.setModifier, composer, materialized);
            boolean readOnly = this.readOnly;
            // The row is enabled only when readOnly is false, and readOnly itself is forwarded to
            // the series actions.
            boolean z = !readOnly;
            MediaItemViewModel viewModel = this.viewModel;
            // The click action is rebuilt only when viewModel or this item changes, so each row
            // keeps a stable callback across recompositions.
            boolean itemChanged = composer.h(viewModel) | composer.h(libraryItem);
            Object cached = composer.L();
            if (itemChanged || cached == ComposerCompanion.EMPTY) {
                cached = new OpenChildItemAction(viewModel, libraryItem, (byte) 0);
                composer.h0(cached);
            }
            Function0Ref onClick = (Function0Ref) cached;
            w42 style = ClickCallback.h;
            CommonHelpers.itemRow(libraryItem, z, this.clickCallback, this.selected, onClick, composer, 512, 0);
            LibraryItem parentItem = this.parentItem;
            // Only series parents get the actions row. Each branch uses its own group key, which
            // keeps the slot table aligned when kind changes.
            if (parentItem.kind == MediaType.SERIES) {
                composer.X(-1411204178);
                // SeriesMemberActions receives this item, the actions, the parent and the readOnly
                // flag.
                UiRuntimeShortcuts.flowRow(ModifierShortcuts.paddingSymmetric(companion, 20.0f, 0.0f, 2), null, null, null, 0, 0, ScopeShortcuts.rememberLambda(2069981009, new SeriesMemberActions(libraryItem, this.actions, parentItem, readOnly), composer), composer, 1572870, 62);
                composer.p(false);
            } else {
                composer.X(-1410524751);
                composer.p(false);
            }
            // p(true) closes the column node, and the final p(false) closes the group opened with
            // key 1499040884.
            composer.p(true);
            composer.p(false);
        } else {
            composer.R();
        }
        return UnitRef.a;
    }
}
