/*
 * Compose lambda whose mode byte selects one of four bodies, all sharing the content object and
 * the showProgress flag. Mode 0 emits a padded box holding a width-capped, scrollable column, then
 * an optional linear progress bar, then the caller's callback. Mode 1 builds a drawing modifier
 * from the theme color, the click action and the flag, and remembers it until one of them changes.
 * Mode 2 shows an action button, and the default mode measures a child and lays it out at its own
 * size.
 */
package unnamed;

public final class ContentLambda2 implements ComposableFunction {

    public final byte mode;
    public final Object content;
    public final boolean showProgress;

    /**
     * Fixes mode 0, so the content must be a Callback.
     */
    public ContentLambda2(Callback callback, boolean showProgress) {
        this.mode = 0;
        this.showProgress = showProgress;
        this.content = callback;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        byte mode = this.mode;
        UnitValue unit = UnitValue.instance;
        EmptyMarker empty = SlotMarkers.empty;
        boolean showProgress = this.showProgress;
        Object content = this.content;
        switch (mode) {
            case 0:
                Callback callback = (Callback) content;
                LayoutScope layoutScope = (LayoutScope) first;
                UiComposer composer = (UiComposer) second;
                int intValue = ((Integer) third).intValue();
                layoutScope.getClass();
                // When neither 2 nor 4 is set, the caller has not reported whether layoutScope
                // changed. The composer is then asked, and 4 is or-ed in if it changed, 2
                // otherwise.
                if ((intValue & 6) == 0) {
                    intValue |= composer.changedObject(layoutScope) ? 4 : 2;
                }
                // The body is skipped when (flags & 19) == 18 and the composer agrees. The lowest
                // flag bit goes in as shouldRun's first argument.
                if (composer.shouldRun(intValue & 1, (intValue & 19) != 18)) {
                    FillModifier fillModifier = SizeModifiers.fillMax;
                    UiModifier padded = PaddingModifiers.padding(fillModifier, layoutScope);
                    EmptyModifier baseModifier = EmptyModifier.instance;
                    MeasureRule boxRule = BoxLayouts.boxRule(LayoutConstants.topStart, false);
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    LocalsMap locals = composer.currentLocals();
                    UiModifier materialized = ModifierMaterializer.materialize(composer, padded);
                    UiNodes.factory.getClass();
                    // Node emission follows a fixed order: start the node, create it when
                    // inserting or reuse it otherwise, then set the measure rule, locals, key hash
                    // and modifier. The column below repeats the same sequence.
                    composer.startNode();
                    NodeConstructor constructor = NodeFactories.layoutNode;
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.reuseNode();
                    }
                    FloatUtils2.update(LayoutConstants.setMeasureRule, composer, boxRule);
                    FloatUtils2.update(LayoutConstants.setLocals, composer, locals);
                    FloatUtils2.update(LayoutConstants.setKeyHash, composer, Integer.valueOf(hashCode));
                    FloatUtils2.syncKeyHash(composer);
                    FloatUtils2.update(LayoutConstants.setModifier, composer, materialized);
                    // Width is constrained to 0–640 before filling the box. The column is then
                    // made scrollable with a remembered scroll state and padded by 24 on every
                    // side.
                    UiModifier columnModifier = PaddingModifiers.paddingAll(ComposeWidgets.scrollable(SizeModifiers.<Modifier>constrainWidth(baseModifier, 0.0f, 640.0f, 1).then(fillModifier), ComposeWidgets.rememberScroll(composer), true), 24.0f);
                    // Children are spaced 20 apart and aligned to the start.
                    ColumnRule columnRule = ColumnLayouts.columnRule(new SpacedArrangement(20.0f, new SharedLambdas((byte) 0)), LayoutConstants.start, composer, 6);
                    int columnHash = Long.hashCode(composer.compoundKeyHash);
                    LocalsMap columnLocals = composer.currentLocals();
                    UiModifier columnMaterialized = ModifierMaterializer.materialize(composer, columnModifier);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.reuseNode();
                    }
                    FloatUtils2.update(LayoutConstants.setMeasureRule, composer, columnRule);
                    FloatUtils2.update(LayoutConstants.setLocals, composer, columnLocals);
                    Helpers.updateKeyHash(columnHash, composer, LayoutConstants.setKeyHash, composer);
                    FloatUtils2.update(LayoutConstants.setModifier, composer, columnMaterialized);
                    // Each branch opens a group with its own key, so the progress bar's slots stay
                    // separate from the empty branch. The single endGroup(false) closes whichever
                    // group was opened.
                    if (showProgress) {
                        composer.startGroup(1124367131);
                        ProgressIndicators.linear(SizeModifiers.fillWidth(baseModifier, 1.0f), 0L, 0L, 0, 0.0f, composer, 6);
                    } else {
                        composer.startGroup(495688823);
                    }
                    composer.endGroup(false);
                    // The callback runs inside the column after the optional progress bar, so its
                    // children stack below the bar.
                    callback.invoke(ColumnContent.instance, composer, 6);
                    // These two node closes end the column first and then the outer box.
                    composer.endGroup(true);
                    composer.endGroup(true);
                } else {
                    composer.skipGroup();
                }
                return unit;
            case 1:
                Computable onClick = (Computable) content;
                UiModifier modifier = (UiModifier) first;
                UiComposer composer2 = (UiComposer) second;
                ((Integer) third).intValue();
                composer2.startGroup(-196777734);
                long color = ((ThemeColors) composer2.current(ThemeLocals.colors)).color;
                // The non-short-circuit | makes every changed call run on each pass, not only
                // until the first one returns true.
                boolean changed = composer2.changedLong(color) | composer2.changedObject(onClick) | composer2.changedBoolean(showProgress);
                Object remembered = composer2.rememberedValue();
                // A new draw action is created on first composition (empty marker) or when color,
                // click action or flag changed. Otherwise the remembered action is reused.
                if (changed || remembered == empty) {
                    remembered = new ColorDrawAction(color, onClick, showProgress);
                    composer2.updateRememberedValue(remembered);
                }
                UiModifier result = ColorMatrices.withDrawing(modifier, (Action2) remembered);
                composer2.endGroup(false);
                return result;
            case 2:
                ModifierResolver modifierResolver = (ModifierResolver) content;
                ActionsScope scope = (ActionsScope) first;
                UiComposer composer3 = (UiComposer) second;
                int flags = ((Integer) third).intValue();
                scope.getClass();
                // The same skip test as mode 0, using bit 16 instead of 2.
                if (composer3.shouldRun(flags & 1, (flags & 17) != 16)) {
                    boolean resolverChanged = composer3.changedObject(modifierResolver);
                    Object action = composer3.rememberedValue();
                    // The action wrapping the resolver is rebuilt only when the resolver object
                    // changes.
                    if (resolverChanged || action == empty) {
                        action = new ResolverAction(modifierResolver, (byte) 10);
                        composer3.updateRememberedValue(action);
                    }
                    // The button is enabled only while showProgress is false.
                    ComposeWidgets.actionButton((Computable) action, null, !showProgress, null, null, SharedFunctions.iconContent, composer3, 1572864, 58);
                } else {
                    composer3.skipGroup();
                }
                return unit;
            default:
                SourceFlow sourceFlow = (SourceFlow) content;
                LayoutReceiver receiver = (LayoutReceiver) first;
                // The child is measured with the wrapped constraints, and the layout takes exactly
                // the placed size with no alignment lines.
                PlacedChild placed = ((MeasurableChild) second).measure(((Wrapper) third).value);
                int width = placed.width;
                int height = placed.height;
                PlacementAction placement = new PlacementAction(sourceFlow, showProgress, placed);
                return receiver.layout(width, height, EmptyMapHolder.instance, placement);
        }
    }

    public ContentLambda2(byte mode, Object content, boolean showProgress) {
        this.mode = mode;
        this.content = content;
        this.showProgress = showProgress;
    }
}
