/*
 * Packs two composable bodies behind one two-argument invoke, chosen by the variant byte that each
 * constructor fixes. Variant 0 forwards four slot functions and the scope callback to
 * DrawerLayouts.drawer. Variant 1 emits a layout node that carries a box policy, the composer's
 * locals, a key hash and a modifier extended with a remembered SheetCallback, then runs the scope
 * callback and the slot inside that node. The four Object fields hold different types per variant,
 * so the casts in invoke hold only for the constructor that set them.
 */
package unnamed;

public final class DrawerLambda implements SuspendFunction2 {
    /**
     * The first constructor sets 0 and the second sets 1; invoke sends any value other than 0 to
     * the default branch.
     */
    public final byte variant;
    public final Object content;
    public final Object state;
    public final Callback scope;
    public final Object label;
    public final TrailingFunction trailing;

    public DrawerLambda(SuspendFunction2 content, SuspendFunction2 state, Callback scope, SuspendFunction2 label, SuspendFunction2 trailing, int changed) {
        this.variant = 0;
        this.content = content;
        this.state = state;
        this.scope = scope;
        this.label = label;
        this.trailing = trailing;
    }

    public DrawerLambda(Handler2 modifier, SheetState sheetState, Callback scope, LayoutSlot slot, Computable onDismiss) {
        this.variant = 1;
        this.content = modifier;
        this.state = sheetState;
        this.scope = scope;
        this.label = slot;
        this.trailing = onDismiss;
    }

    @Override // unnamed.SuspendFunction2
    public final Object invoke(Object p1, Object p2) {
        byte id = this.variant;
        Unit unit = Unit.INSTANCE;
        TrailingFunction trailing = this.trailing;
        Object label = this.label;
        Object state = this.state;
        Object content = this.content;
        switch (id) {
            case 0: {
                SuspendFunction2 contentSlot = (SuspendFunction2) content;
                SuspendFunction2 stateSlot = (SuspendFunction2) state;
                SuspendFunction2 labelSlot = (SuspendFunction2) label;
                SuspendFunction2 trailingSlot = (SuspendFunction2) trailing;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                // The incoming Integer is only unboxed, so a non-Integer p2 fails the cast; the
                // flags passed on come from ChangeFlags.update on a fixed constant, not from p2.
                int changed = ChangeFlags.update(385);
                DrawerLayouts.drawer(contentSlot, stateSlot, this.scope, labelSlot, trailingSlot, composer, changed);
                return unit;
            }
            default: {
                Handler2 modifier = (Handler2) content;
                SheetState sheetState = (SheetState) state;
                LayoutSlot slot = (LayoutSlot) label;
                Computable onDismiss = (Computable) trailing;
                Composer composer = (Composer) p1;
                int flags = (Integer) p2;
                // Bit 0, and whether bits 0 and 1 together differ from 2, go to composer.O; when
                // it returns false only composer.R runs and no node is emitted.
                if (composer.O(flags & 1, (flags & 3) != 2)) {
                    Object remembered = composer.L();
                    // A new SheetCallback is built and handed to h0 only when L returns the EMPTY
                    // sentinel; otherwise the value L returned is used as it is.
                    if (remembered == ComposerDefaults.EMPTY) {
                        remembered = new SheetCallback(sheetState, (byte) 14);
                        composer.h0(remembered);
                    }
                    Handler2 attached = ModifierUtils.attach(modifier, (SyncStep) remembered);
                    LayoutPolicy policy = BoxPolicies.create(UiConstants.TOP_START, true);
                    // The key hash, the locals and the materialized modifier are all read from the
                    // composer before a0 and before the node is created or reused.
                    int keyHash = Long.hashCode(composer.T);
                    LocalsMap locals = composer.l();
                    Handler2 materialized = ModifierMaterializer.materialize(composer, attached);
                    composer.a0();
                    if (composer.S) {
                        composer.k(NodeFactories.LAYOUT_NODE);
                    } else {
                        composer.k0();
                    }
                    NodeUpdater.set(UiConstants.SET_POLICY, composer, policy);
                    NodeUpdater.set(UiConstants.SET_LOCALS, composer, locals);
                    Integer boxedKeyHash = keyHash;
                    NodeUpdater.set(UiConstants.SET_KEY_HASH, composer, boxedKeyHash);
                    NodeUpdater.updateKeyHash(composer);
                    NodeUpdater.set(UiConstants.SET_MODIFIER, composer, materialized);
                    Integer zero = 0;
                    this.scope.invoke(composer, zero);
                    slot.render(onDismiss, composer, 6);
                    composer.p(true);
                } else {
                    composer.R();
                }
                return unit;
            }
        }
    }
}
