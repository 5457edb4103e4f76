/*
 * A composable content block that lays out a section as a padded column. The column holds an
 * optional header in titleLarge with headerColor, an optional subheader in titleSmall with
 * subheaderColor, and then a box holding content in bodyMedium with contentColor. The composer
 * calls g with its changed flags. g emits two layout nodes, the box nested inside the column, each
 * opened with a0 and closed by p(true).
 */
package unnamed;

public final class ScaffoldSection implements Function2Ref {
    public final Function2Ref header;
    public final Function2Ref subheader;
    public final long headerColor;
    public final long subheaderColor;
    public final long contentColor;
    public final ComposableLambdaRef content;

    public ScaffoldSection(Function2Ref header, Function2Ref subheader, long unused, long headerColor, long subheaderColor, long contentColor, ComposableLambdaRef content) {
        this.header = header;
        this.subheader = subheader;
        this.headerColor = headerColor;
        this.subheaderColor = subheaderColor;
        this.contentColor = contentColor;
        this.content = content;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        ComposerImpl composer = (ComposerImpl) obj;
        int changed = ((Number) obj2).intValue();
        // Bit 0 of changed forces the body to run. Low bits equal to 2 mean nothing changed.
        // Example: changed = 2 gives (2 & 3) == 2, so O returns false and R keeps the previous
        // output.
        if (composer.O(changed & 1, (changed & 3) != 2)) {
            // The column carries horizontal content padding, and its children use top arrangement
            // and start alignment.
            ChainableModifier modifier = ModifierShortcuts.then(BlankModifier.INSTANCE, HorizontalContentPadding.padding);
            ColumnMeasurePolicy column = ColumnPolicyFactory.columnMeasurePolicy(ArrangementPlacements.top, NodeLayoutConstants.start, composer, 0);
            int keyHash = sr.v(composer);
            PersistentLocalMap locals = composer.l();
            ChainableModifier materialized = UiRuntimeShortcuts.materializeModifier(composer, modifier);
            ComposeUiNode.Companion.getClass();
            composer.a0();
            // When inserting, the node is new and is built from the factory. Otherwise the
            // existing node is reused, and only the setters below touch it.
            boolean inserting = composer.S;
            LayoutNodeFactory constructor = NodeFactoryHolder.FACTORY;
            if (inserting) {
                composer.k(constructor);
            } else {
                composer.k0();
            }
            NodeSetterRef setMeasurePolicy = NodeLayoutConstants.setMeasurePolicy;
            NodeUpdater.set(setMeasurePolicy, composer, column);
            NodeSetterRef setLocals = NodeLayoutConstants.setLocals;
            NodeUpdater.set(setLocals, composer, locals);
            NodeSetterRef setKeyHash = NodeLayoutConstants.setKeyHash;
            // keyHash is rewritten only on insert, or when the stored slot holds a different
            // value, so an unchanged recomposition makes no write.
            if (composer.S || !CommonHelpers.areEqual(composer.L(), Integer.valueOf(keyHash))) {
                KeyHashUpdater.update(keyHash, composer, keyHash, setKeyHash);
            }
            NodeSetterRef setModifier = NodeLayoutConstants.setModifier;
            NodeUpdater.set(setModifier, composer, materialized);
            composer.X(346092326);
            composer.p(false);
            Function2Ref header = this.header;
            // The null and non-null branches open groups with different keys, which keeps the slot
            // table aligned when the header appears or disappears between compositions.
            if (header == null) {
                composer.X(346396529);
            } else {
                composer.X(346396530);
                TextStyleType headerStyle = ThemeTypography.styleOf(CommonHelpers.titleLarge, composer);
                ComposableLambdaRef headerContent = ScopeShortcuts.rememberLambda(71284337, new SlotContent(header, (byte) 0), composer);
                // Inside this slot the header sees headerColor as its content color and titleLarge
                // as its text style.
                MaterialShortcuts.provideContentColorTextStyle(this.headerColor, headerStyle, headerContent, composer, 384);
            }
            // Ends whichever header group was opened, so both branches leave the group stack
            // balanced; the subheader follows the same pattern.
            composer.p(false);
            Function2Ref subheader = this.subheader;
            if (subheader == null) {
                composer.X(347174009);
            } else {
                composer.X(347174010);
                TextStyleType subheaderStyle = ThemeTypography.styleOf(CommonHelpers.titleSmall, composer);
                ComposableLambdaRef subheaderContent = ScopeShortcuts.rememberLambda(705583346, new SlotContent(subheader, (byte) 1), composer);
                MaterialShortcuts.provideContentColorTextStyle(this.subheaderColor, subheaderStyle, subheaderContent, composer, 384);
            }
            composer.p(false);
            VerticalAlignment alignment = NodeLayoutConstants.centerVertically;
            // The content box takes its modifier from alignment NodeLayoutConstants.centerVertically, not from the column's
            // modifier.
            AlignmentModifier aligned = new AlignmentModifier(alignment);
            // The box repeats the column's emit sequence: factory or reuse, then measure policy,
            // locals, key hash and modifier, with its own key hash and locals.
            BoxLayoutPolicy measurePolicy = BoxShortcuts.measurePolicy(NodeLayoutConstants.topStart, false);
            int keyHash2 = sr.v(composer);
            PersistentLocalMap locals2 = composer.l();
            ChainableModifier materialized2 = UiRuntimeShortcuts.materializeModifier(composer, aligned);
            composer.a0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.k0();
            }
            NodeUpdater.set(setMeasurePolicy, composer, measurePolicy);
            NodeUpdater.set(setLocals, composer, locals2);
            if (composer.S || !CommonHelpers.areEqual(composer.L(), Integer.valueOf(keyHash2))) {
                KeyHashUpdater.update(keyHash2, composer, keyHash2, setKeyHash);
            }
            NodeUpdater.set(setModifier, composer, materialized2);
            TextStyleType contentStyle = ThemeTypography.styleOf(CommonHelpers.bodyMedium, composer);
            // content is passed as is with flags 0. Because it sits in the box, it comes after the
            // header and subheader in the column.
            MaterialShortcuts.provideContentColorTextStyle(this.contentColor, contentStyle, this.content, composer, 0);
            // The first p(true) closes the box and the second closes the column, in the reverse of
            // the order they were opened.
            composer.p(true);
            composer.p(true);
        } else {
            composer.R();
        }
        return UnitRef.a;
    }
}
