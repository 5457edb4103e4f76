/*
 * Composes a top-bar style sheet from an OffsetHolder. It checks that the expanded height is
 * finite and animates a container color derived from the holder. It then emits one box layout node
 * whose modifier paints that color behind, adds semantics and pointer input, and holds a
 * single-row top app bar. The composer calls follow a fixed begin, emit and end order, and the
 * restart scope calls Content again with the same holder and flags.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class ExpandedHeightSheet {

    public static final ExpandedHeightSheet INSTANCE = new ExpandedHeightSheet();

    /**
     * Draws the sheet using offsetState.g as its expanded height. That value must be finite; a NaN
     * or infinite height reports through ThrowingGuard.throwIllegalArgument and returns before any node is emitted.
     */
    public final void Content(final OffsetHolder offsetState, ComposerImpl composer, final int i) {
        final float expandedHeight = offsetState.g;
        composer.Y(2137486921);
        // The composer's test on offsetState adds 4 when it changed and 2 when it did not, ORed
        // into the caller's i. Example: i = 0 and an unchanged holder give flags = 2, so (flags &
        // 3) != 2 is false and O lets the body be skipped.
        int flags = i | (composer.f(offsetState) ? 4 : 2);
        if (composer.O(flags & 1, (flags & 3) != 2)) {
            final LongSextet longSextet = offsetState.i;
            if (Float.isNaN(expandedHeight) || (Float.floatToRawIntBits(expandedHeight) & Integer.MAX_VALUE) >= 2139095040) {
                ThrowingGuard.throwIllegalArgument("The expandedHeight is expected to be specified and finite");
                return;
            }
            // The derivedStateOf block is rebuilt only when longSextet differs from the last
            // composition or nothing has been stored yet. Otherwise the remembered state is
            // reused.
            boolean colorsChanged = composer.f(longSextet) | composer.f(null);
            Object derived = composer.L();
            EmptySlotMarker empty = ComposerCompanion.EMPTY;
            if (colorsChanged || derived == empty) {
                derived = DerivedStates.derivedStateOf(new ContainerColorLambda(offsetState, (byte) 0));
                composer.h0(derived);
            }
            // Reads the derived state's current target color and animates toward it with the
            // default effects spec from the motion scheme.
            ReadableState animated = AnimateAsState.animate(((ContainerColorTarget) ((ReadableState) derived).getValue()).color, MaterialShortcuts.defaultEffectsSpec(MotionSchemeTokens.DefaultEffects, composer), composer);
            // TextBarContentBlock is not used here; TopBarContentBlock wraps offsetState and
            // becomes the content slot passed to singleRowTopAppBar below.
            ComposableLambdaRef content = ScopeShortcuts.rememberLambda(-1658896622, new TopBarContentBlock(offsetState, (byte) 4), composer);
            composer.X(690108113);
            composer.p(false);
            // The chain starts from the holder's own modifier, and each later step appends to it:
            // drawBehind with the animated color, then semantics, then pointer input.
            ChainableModifier modifier = offsetState.a.c(BlankModifier.INSTANCE);
            boolean animatedChanged = composer.f(animated);
            Object layerBlock = composer.L();
            // The draw block is keyed on the animated state object, not its value. It is rebuilt
            // only if a different state instance arrives, not on every animation frame.
            if (animatedChanged || layerBlock == empty) {
                layerBlock = new TopBarBackgroundBlock(animated, (byte) 0);
                composer.h0(layerBlock);
            }
            ChainableModifier layered = DrawModifiers.drawBehind(modifier, (Function1Ref) layerBlock);
            Object semanticsBlock = composer.L();
            // The semantics block and the pointer handler take no inputs, so each is stored once,
            // when its slot is empty, and reused after that.
            if (semanticsBlock == empty) {
                semanticsBlock = new SheetSemanticsBlock((byte) 18);
                composer.h0(semanticsBlock);
            }
            ChainableModifier withSemantics = ModifierExtensions.semantics(layered, false, (Function1Ref) semanticsBlock);
            Object inputHandler = composer.L();
            if (inputHandler == empty) {
                inputHandler = SheetPointerHandler.b;
                composer.h0(inputHandler);
            }
            PointerInputEventHandler handler = (PointerInputEventHandler) inputHandler;
            // A constant UnitRef.a key means recomposition never restarts the pointer handler
            // because of a key change.
            ChainableModifier withInput = PointerInputModifiers.pointerInput(withSemantics, UnitRef.a, handler);
            BoxLayoutPolicy measurePolicy = BoxShortcuts.measurePolicy(NodeLayoutConstants.topStart, false);
            int keyHash = sr.v(composer);
            PersistentLocalMap locals = composer.l();
            ChainableModifier materialized = UiRuntimeShortcuts.materializeModifier(composer, withInput);
            ComposeUiNode.Companion.getClass();
            composer.a0();
            // While S is true the composer is inserting, so a new node is built from the factory.
            // Otherwise k0 reuses the existing node, and only the setters below update it.
            if (composer.S) {
                composer.k(NodeFactoryHolder.FACTORY);
            } else {
                composer.k0();
            }
            NodeUpdater.set(NodeLayoutConstants.setMeasurePolicy, composer, measurePolicy);
            NodeUpdater.set(NodeLayoutConstants.setLocals, composer, locals);
            NodeSetterRef setKeyHash = NodeLayoutConstants.setKeyHash;
            // The key hash is written only on insert, or when the stored slot holds a value other
            // than keyHash.
            if (composer.S || !CommonHelpers.areEqual(composer.L(), Integer.valueOf(keyHash))) {
                KeyHashUpdater.update(keyHash, composer, keyHash, setKeyHash);
            }
            NodeUpdater.set(NodeLayoutConstants.setModifier, composer, materialized);
            ChainableModifier contentModifier = ComposeShortcuts.clipToBounds(LaunchHelper.windowInsetsPadding(BlankModifier.INSTANCE, offsetState.h));
            CompositionLocalRef localValue = MaterialTopAppBar.topBarColorsLocal;
            // (flags & 14) == 4 means offsetState changed, which forces a new d10 to be stored.
            // Otherwise the remembered one is kept.
            boolean stateChanged = (flags & 14) == 4;
            Object cachedState = composer.L();
            if (stateChanged || cachedState == empty) {
                cachedState = new d10();
                composer.h0(cachedState);
            }
            sb0 state = (sb0) cachedState;
            Object action = composer.L();
            if (action == empty) {
                action = new ct((byte) 19);
                composer.h0(action);
            }
            // Arguments come from longSextet's tertiary, quaternary, senary and quinary fields, in
            // that order, plus further holder fields. expandedHeight is the value checked above.
            MaterialTopAppBar.singleRowTopAppBar(contentModifier, state, longSextet.tertiary, longSextet.quaternary, longSextet.senary, longSextet.quinary, offsetState.b, offsetState.c, offsetState.d, (Function0Ref) action, offsetState.e, content, expandedHeight, composer, 0);
            // Closes the node group begun with a0 above.
            composer.p(true);
        } else {
            // Nothing changed and no run was forced, so R skips the body and the previous output
            // stays.
            composer.R();
        }
        RecomposeScope scope = composer.s();
        if (scope != null) {
            // On recomposition the scope calls Content again through SheetContentRestart, with the
            // same holder and the original i.
            scope.d = new SheetContentRestart((byte) 14, i, this, offsetState);
        }
    }
}
