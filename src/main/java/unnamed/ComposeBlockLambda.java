/*
 * Packs many three-argument Compose bodies into one Function3Ref, and the index byte fixed at
 * construction picks which body d runs. Indices 0 and 1 measure a child under offset constraints
 * and report a size cut by twice an inset, index 2 measures and reports the child unchanged, and
 * index 19 draws a full-width divider line. Every other index emits a single text label from a
 * string resource. Label bodies ask composer.O whether to run, using the changed flags in obj3,
 * and either emit TextNodes.text or call composer.R().
 */
package unnamed;

import app.norbevik.R;

/**
 * Each instance carries one of many three-argument bodies, chosen by index. Cases 0-2 return the
 * flowCollector result; every other body returns UnitRef.a.
 */
public final class ComposeBlockLambda implements Function3Ref {
    /**
     * Read only by the switch in d. Any value without its own case, such as 29 and up or any
     * negative byte, runs the history_clear_selection label.
     */
    public final byte index;

    public ComposeBlockLambda(byte index) {
        this.index = index;
    }

    /** The media action button's content form (ComposeLambdaBlock kind 1): the item it names is kept. */
    public LibraryItem item;

    /**
     * Chains to the index constructor first, so index is set before item is stored.
     */
    public ComposeBlockLambda(LibraryItem item, byte index) {
        this(index);
        this.item = item;
    }


    /**
     * Casts obj, obj2 and obj3 to the types the chosen case expects, so a caller that passes other
     * types gets ClassCastException before any composing or measuring happens. Cases 0 to 2 all
     * hand java.util.Collections.emptyMap() as the map argument of the result call.
     */
    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        switch (this.index) {
            case ((byte) 0): {
                MeasureScopeShorthand flowCollector = (MeasureScopeShorthand) obj;
                Measurable constraints = (Measurable) obj2;
                BoxedConstraints wrapper = (BoxedConstraints) obj3;
                // Example: if flowCollector.V(10.0f) returns 12, then doubleInset is 24 and the
                // child is measured with ConstraintsUtil.offset(packed, 24, 0). If placed.d is
                // 100, j0 receives 76, while placed.e passes through as is. InsetPlaceAction gets
                // placed, 12 and flag 1.
                int inset = flowCollector.V(10.0f);
                int doubleInset = inset * 2;
                PlaceableRef placed = constraints.e(ConstraintsUtil.offset(wrapper.packed, doubleInset, 0));
                return flowCollector.j0(placed.d - doubleInset, placed.e, java.util.Collections.emptyMap(), new InsetPlaceAction(placed, inset, (byte) 1));
            }
            case ((byte) 1): {
                MeasureScopeShorthand flowCollector = (MeasureScopeShorthand) obj;
                Measurable constraints = (Measurable) obj2;
                BoxedConstraints wrapper = (BoxedConstraints) obj3;
                // With the same inset of 12, the child is measured with offset(packed, 0, 24); if
                // placed.e is 80, j0 receives 56 for the second dimension.
                int inset = flowCollector.V(10.0f);
                int doubleInset = inset * 2;
                // Same as case 0 with the axes swapped: height loses twice the inset, width stays
                // as placed, and InsetPlaceAction gets flag 0 instead of 1.
                PlaceableRef placed = constraints.e(ConstraintsUtil.offset(wrapper.packed, 0, doubleInset));
                return flowCollector.j0(placed.d, placed.e - doubleInset, java.util.Collections.emptyMap(), new InsetPlaceAction(placed, inset, (byte) 0));
            }
            case ((byte) 2): {
                MeasureScopeShorthand flowCollector = (MeasureScopeShorthand) obj;
                // Measures with the incoming packed constraints untouched and reports placed.d by
                // placed.e through U instead of j0. U also gets a RulersBlock of kind 20 along
                // with an OriginPlacementBlock of kind 1 holding placed.
                PlaceableRef placed = ((Measurable) obj2).e(((BoxedConstraints) obj3).packed);
                return flowCollector.U(placed.d, placed.e, java.util.Collections.emptyMap(), new RulersBlock((byte) 20), new OriginPlacementBlock(placed, (byte) 1));
            }
            case ((byte) 3): {
                RowContentScope drawScope = (RowContentScope) obj;
                ComposerImpl composer = (ComposerImpl) obj2;
                int changed = ((Number) obj3).intValue();
                // getClass() only serves to throw NullPointerException when the receiver scope is
                // null; its result is dropped. The same line recurs in each RowContentScope label
                // case.
                drawScope.getClass();
                // The second argument to composer.O is (changed & 0x11) != 16. changed 0 gives 0,
                // so it is true. changed 16 gives 16, so it is false and composer.R() runs.
                // changed 17 gives 17, so it is true again.
                if (composer.O(changed & 1, (changed & 0x11) != 16)) {
                    // Every plain label passes a null modifier, zero longs, null styles and flags
                    // 0, 0, 262142. Only the string resource differs across cases 3 to 18, 20 to
                    // 22, 24, 25, 27, 28 and the default.
                    TextNodes.text(StringResources.stringResource(R.string.account_password_change, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.R();
                }
                // Every branch returns UnitRef.a, whether the body ran or not.
                return UnitRef.a;
            }
            case ((byte) 4): {
                RowContentScope drawScope = (RowContentScope) obj;
                ComposerImpl composer = (ComposerImpl) obj2;
                int changed = ((Number) obj3).intValue();
                drawScope.getClass();
                if (composer.O(changed & 1, (changed & 0x11) != 16)) {
                    // Same account_connected_app_disconnect label as case 10.
                    TextNodes.text(StringResources.stringResource(R.string.account_connected_app_disconnect, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.R();
                }
                return UnitRef.a;
            }
            case ((byte) 5): {
                RowContentScope drawScope = (RowContentScope) obj;
                ComposerImpl composer = (ComposerImpl) obj2;
                int changed = ((Number) obj3).intValue();
                drawScope.getClass();
                if (composer.O(changed & 1, (changed & 0x11) != 16)) {
                    // edit_cancel is also the label of cases 9, 22 and 24, so those four indices
                    // render identical text.
                    TextNodes.text(StringResources.stringResource(R.string.edit_cancel, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.R();
                }
                return UnitRef.a;
            }
            case ((byte) 6): {
                RowContentScope drawScope = (RowContentScope) obj;
                ComposerImpl composer = (ComposerImpl) obj2;
                int changed = ((Number) obj3).intValue();
                drawScope.getClass();
                if (composer.O(changed & 1, (changed & 0x11) != 16)) {
                    TextNodes.text(StringResources.stringResource(R.string.browse_retry, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.R();
                }
                return UnitRef.a;
            }
            case ((byte) 7): {
                RowContentScope drawScope = (RowContentScope) obj;
                ComposerImpl composer = (ComposerImpl) obj2;
                int changed = ((Number) obj3).intValue();
                drawScope.getClass();
                if (composer.O(changed & 1, (changed & 0x11) != 16)) {
                    // Cases 7 and 8 both render account_sessions_revoke.
                    TextNodes.text(StringResources.stringResource(R.string.account_sessions_revoke, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.R();
                }
                return UnitRef.a;
            }
            case ((byte) 8): {
                RowContentScope drawScope = (RowContentScope) obj;
                ComposerImpl composer = (ComposerImpl) obj2;
                int changed = ((Number) obj3).intValue();
                drawScope.getClass();
                if (composer.O(changed & 1, (changed & 0x11) != 16)) {
                    TextNodes.text(StringResources.stringResource(R.string.account_sessions_revoke, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.R();
                }
                return UnitRef.a;
            }
            case ((byte) 9): {
                RowContentScope drawScope = (RowContentScope) obj;
                ComposerImpl composer = (ComposerImpl) obj2;
                int changed = ((Number) obj3).intValue();
                drawScope.getClass();
                if (composer.O(changed & 1, (changed & 0x11) != 16)) {
                    TextNodes.text(StringResources.stringResource(R.string.edit_cancel, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.R();
                }
                return UnitRef.a;
            }
            case ((byte) 10): {
                RowContentScope drawScope = (RowContentScope) obj;
                ComposerImpl composer = (ComposerImpl) obj2;
                int changed = ((Number) obj3).intValue();
                drawScope.getClass();
                if (composer.O(changed & 1, (changed & 0x11) != 16)) {
                    TextNodes.text(StringResources.stringResource(R.string.account_connected_app_disconnect, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.R();
                }
                return UnitRef.a;
            }
            case ((byte) 11): {
                RowContentScope drawScope = (RowContentScope) obj;
                ComposerImpl composer = (ComposerImpl) obj2;
                int changed = ((Number) obj3).intValue();
                drawScope.getClass();
                if (composer.O(changed & 1, (changed & 0x11) != 16)) {
                    // Cases 11 and 12 use the catalog_add_manually and catalog_search_action
                    // strings with the plain label arguments.
                    TextNodes.text(StringResources.stringResource(R.string.catalog_add_manually, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.R();
                }
                return UnitRef.a;
            }
            case ((byte) 12): {
                RowContentScope drawScope = (RowContentScope) obj;
                ComposerImpl composer = (ComposerImpl) obj2;
                int changed = ((Number) obj3).intValue();
                drawScope.getClass();
                if (composer.O(changed & 1, (changed & 0x11) != 16)) {
                    TextNodes.text(StringResources.stringResource(R.string.catalog_search_action, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.R();
                }
                return UnitRef.a;
            }
            case ((byte) 13): {
                RowContentScope drawScope = (RowContentScope) obj;
                ComposerImpl composer = (ComposerImpl) obj2;
                int changed = ((Number) obj3).intValue();
                drawScope.getClass();
                if (composer.O(changed & 1, (changed & 0x11) != 16)) {
                    // ui_back and ui_add in cases 13 and 14 follow the same plain pattern; only
                    // the resource id changes.
                    TextNodes.text(StringResources.stringResource(R.string.ui_back, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.R();
                }
                return UnitRef.a;
            }
            case ((byte) 14): {
                RowContentScope drawScope = (RowContentScope) obj;
                ComposerImpl composer = (ComposerImpl) obj2;
                int changed = ((Number) obj3).intValue();
                drawScope.getClass();
                if (composer.O(changed & 1, (changed & 0x11) != 16)) {
                    TextNodes.text(StringResources.stringResource(R.string.ui_add, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.R();
                }
                return UnitRef.a;
            }
            case ((byte) 15): {
                RowContentScope drawScope = (RowContentScope) obj;
                ComposerImpl composer = (ComposerImpl) obj2;
                int changed = ((Number) obj3).intValue();
                drawScope.getClass();
                // Cases 15 and 16 give conflict_edit and conflict_use_edited, and cases 17 and 18
                // give sync_keep_local and sync_keep_hosted, each with identical flags.
                if (composer.O(changed & 1, (changed & 0x11) != 16)) {
                    TextNodes.text(StringResources.stringResource(R.string.conflict_edit, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.R();
                }
                return UnitRef.a;
            }
            case ((byte) 16): {
                RowContentScope drawScope = (RowContentScope) obj;
                ComposerImpl composer = (ComposerImpl) obj2;
                int changed = ((Number) obj3).intValue();
                drawScope.getClass();
                if (composer.O(changed & 1, (changed & 0x11) != 16)) {
                    TextNodes.text(StringResources.stringResource(R.string.conflict_use_edited, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.R();
                }
                return UnitRef.a;
            }
            case ((byte) 17): {
                RowContentScope drawScope = (RowContentScope) obj;
                ComposerImpl composer = (ComposerImpl) obj2;
                int changed = ((Number) obj3).intValue();
                drawScope.getClass();
                if (composer.O(changed & 1, (changed & 0x11) != 16)) {
                    TextNodes.text(StringResources.stringResource(R.string.sync_keep_local, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.R();
                }
                return UnitRef.a;
            }
            case ((byte) 18): {
                RowContentScope drawScope = (RowContentScope) obj;
                ComposerImpl composer = (ComposerImpl) obj2;
                int changed = ((Number) obj3).intValue();
                drawScope.getClass();
                if (composer.O(changed & 1, (changed & 0x11) != 16)) {
                    TextNodes.text(StringResources.stringResource(R.string.sync_keep_hosted, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.R();
                }
                return UnitRef.a;
            }
            case ((byte) 19): {
                // The receiver here is a DividerColor rather than a scope, and it has no getClass
                // null check; its color feeds the background below.
                DividerColor item = (DividerColor) obj;
                ComposerImpl composer = (ComposerImpl) obj2;
                int changed = ((Number) obj3).intValue();
                // Flags are filled in only when both bits of mask 6 are clear: composer.f(item)
                // adds 4 when true and 2 when false. A value the caller already set in those bits
                // is kept as given.
                if ((changed & 6) == 0) {
                    changed |= composer.f(item) ? 4 : 2;
                }
                // Trace: changed 16 with f false becomes 18, and 18 & 0x13 is 18, so composer.O
                // gets false and composer.R() runs. With f true it becomes 20, and 20 & 0x13 is
                // 16, so the divider is drawn.
                if (composer.O(changed & 1, (changed & 0x13) != 18)) {
                    // The modifier chain grows from the inside out: vertical padding of
                    // DimensionTokens.lineVerticalPadding, full width at fraction 1.0, height
                    // DimensionTokens.lineThickness, then a background in item.color with is0.C.
                    BoxShortcuts.emptyBox(CommonHelpers.background(SizeModifierFactory.height(SizeModifierFactory.fillMaxWidth(ModifierShortcuts.paddingSymmetric(BlankModifier.INSTANCE, 0.0f, DimensionTokens.lineVerticalPadding, 1), 1.0f), DimensionTokens.lineThickness), item.color, is0.C), composer, 0);
                } else {
                    composer.R();
                }
                return UnitRef.a;
            }
            case ((byte) 20): {
                RowContentScope drawScope = (RowContentScope) obj;
                ComposerImpl composer = (ComposerImpl) obj2;
                int changed = ((Number) obj3).intValue();
                drawScope.getClass();
                if (composer.O(changed & 1, (changed & 0x11) != 16)) {
                    // edit_save appears here and again in case 25.
                    TextNodes.text(StringResources.stringResource(R.string.edit_save, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.R();
                }
                return UnitRef.a;
            }
            case ((byte) 21): {
                RowContentScope drawScope = (RowContentScope) obj;
                ComposerImpl composer = (ComposerImpl) obj2;
                int changed = ((Number) obj3).intValue();
                drawScope.getClass();
                if (composer.O(changed & 1, (changed & 0x11) != 16)) {
                    // history_retract uses the plain label arguments.
                    TextNodes.text(StringResources.stringResource(R.string.history_retract, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.R();
                }
                return UnitRef.a;
            }
            case ((byte) 22): {
                RowContentScope drawScope = (RowContentScope) obj;
                ComposerImpl composer = (ComposerImpl) obj2;
                int changed = ((Number) obj3).intValue();
                drawScope.getClass();
                if (composer.O(changed & 1, (changed & 0x11) != 16)) {
                    TextNodes.text(StringResources.stringResource(R.string.edit_cancel, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.R();
                }
                return UnitRef.a;
            }
            case ((byte) 23): {
                kp scope = (kp) obj;
                ComposerImpl composer = (ComposerImpl) obj2;
                int changed = ((Number) obj3).intValue();
                if (composer.O(changed & 1, (changed & 0x11) != 16)) {
                    // Unlike the plain labels, this case passes a 16f modifier and the k style
                    // read from composer.j(ThemeTypography.LOCAL_TYPOGRAPHY). It also uses flags 48 and 131068 in place of 0
                    // and 262142.
                    TextNodes.text(StringResources.stringResource(R.string.history_container_help, composer), ModifierShortcuts.paddingAll(BlankModifier.INSTANCE, 16.0f), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((MaterialTypography) composer.j(ThemeTypography.LOCAL_TYPOGRAPHY)).k, composer, 48, 0, 131068);
                } else {
                    composer.R();
                }
                return UnitRef.a;
            }
            case ((byte) 24): {
                RowContentScope drawScope = (RowContentScope) obj;
                ComposerImpl composer = (ComposerImpl) obj2;
                int changed = ((Number) obj3).intValue();
                drawScope.getClass();
                if (composer.O(changed & 1, (changed & 0x11) != 16)) {
                    TextNodes.text(StringResources.stringResource(R.string.edit_cancel, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.R();
                }
                return UnitRef.a;
            }
            case ((byte) 25): {
                RowContentScope drawScope = (RowContentScope) obj;
                ComposerImpl composer = (ComposerImpl) obj2;
                int changed = ((Number) obj3).intValue();
                drawScope.getClass();
                if (composer.O(changed & 1, (changed & 0x11) != 16)) {
                    TextNodes.text(StringResources.stringResource(R.string.edit_save, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.R();
                }
                return UnitRef.a;
            }
            case ((byte) 26): {
                // The receiver here is a LazyItemScope, still null-checked with getClass() before
                // the flags are read.
                LazyItemScope itemScope = (LazyItemScope) obj;
                ComposerImpl composer = (ComposerImpl) obj2;
                int changed = ((Number) obj3).intValue();
                itemScope.getClass();
                if (composer.O(changed & 1, (changed & 0x11) != 16)) {
                    // The empty-library title gets ModifierShortcuts.paddingAll with 20.0f and
                    // flags 48, 0, 262140, in place of the plain null modifier and 0, 0, 262142.
                    TextNodes.text(StringResources.stringResource(R.string.library_empty_title, composer), ModifierShortcuts.paddingAll(BlankModifier.INSTANCE, 20.0f), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 48, 0, 262140);
                } else {
                    composer.R();
                }
                return UnitRef.a;
            }
            case ((byte) 27): {
                RowContentScope drawScope = (RowContentScope) obj;
                ComposerImpl composer = (ComposerImpl) obj2;
                int changed = ((Number) obj3).intValue();
                drawScope.getClass();
                if (composer.O(changed & 1, (changed & 0x11) != 16)) {
                    // history_all_items here and history_select_loaded in case 28 keep the plain
                    // label arguments.
                    TextNodes.text(StringResources.stringResource(R.string.history_all_items, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.R();
                }
                return UnitRef.a;
            }
            case ((byte) 28): {
                RowContentScope drawScope = (RowContentScope) obj;
                ComposerImpl composer = (ComposerImpl) obj2;
                int changed = ((Number) obj3).intValue();
                drawScope.getClass();
                if (composer.O(changed & 1, (changed & 0x11) != 16)) {
                    TextNodes.text(StringResources.stringResource(R.string.history_select_loaded, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.R();
                }
                return UnitRef.a;
            }
            // Catches every index with no case of its own, so a new body needs an explicit case
            // above this one or it will render history_clear_selection.
            default: {
                RowContentScope drawScope = (RowContentScope) obj;
                ComposerImpl composer = (ComposerImpl) obj2;
                int changed = ((Number) obj3).intValue();
                drawScope.getClass();
                if (composer.O(changed & 1, (changed & 0x11) != 16)) {
                    TextNodes.text(StringResources.stringResource(R.string.history_clear_selection, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.R();
                }
                return UnitRef.a;
            }
        }
    }
}
