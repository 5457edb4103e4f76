/*
 * Builds one of six pieces of UI content, chosen by kind, from up to three stored arguments and an
 * enabled flag that are fixed at construction. When g runs, kinds 0, 1 and 3 and any other value
 * outside 0 to 4 pass the stored arguments straight to a helper composable, together with a
 * constant from sr.P. Kinds 2 and 4 instead emit their content directly against the Composer and
 * cache their click actions in values read back through composer.L. g casts arg1 to arg3 to the
 * types its branch expects, so the constructor used must match the kind.
 */
package unnamed;

/**
 * Composable lambda whose {@code kind} selects which content it renders.
 */
public final class ContentLambda3
  implements Function2Ref
{
    public final byte kind;
    public final Object arg1;
    public final boolean enabled;
    public final Object arg2;
    public final Object arg3;

    /**
     * The caller supplies kind here, so the runtime types of first, second and third must be the
     * ones g casts to in that kind's branch.
     */
    public ContentLambda3(Object first, boolean enabled, Object second, Object third, int changedFlags, byte kind)
    {
        super();

        this.kind = kind;
        this.arg1 = first;
        this.enabled = enabled;
        this.arg2 = second;
        this.arg3 = third;
    }

    /**
     * Fixes kind 3, whose case reads arg1 and arg3 as the two strings and arg2 as the callback.
     */
    public ContentLambda3(String firstText, Function1Ref callback, String secondText, boolean enabled, int changedFlags)
    {
        super();

        this.kind = (byte) 3;
        this.arg1 = firstText;
        this.arg2 = callback;
        this.arg3 = secondText;
        this.enabled = enabled;
    }

    /**
     * Fixes kind 1, storing the item, mappings and actions in the slots case 1 reads them from.
     */
    public ContentLambda3(LibraryItem item, ProviderMappings data, boolean enabled, MediaActions actions, int changedFlags)
    {
        super();

        this.kind = (byte) 1;
        this.arg1 = item;
        this.arg2 = data;
        this.enabled = enabled;
        this.arg3 = actions;
    }

    /**
     * Gives arg3 the type ModifierResolver, which is what cases 2 and 4 of g cast it to.
     */
    public ContentLambda3(Object first, Object second, boolean enabled, ModifierResolver resolver, byte kind)
    {
        super();

        this.kind = kind;
        this.arg1 = first;
        this.arg2 = second;
        this.enabled = enabled;
        this.arg3 = resolver;
    }

    @Override
    public final Object g(Object composerArg, Object changedArg)
    {
        // Values 0 to 4 each have a case that returns. Every other value falls through to the
        // page-state row after the switch.
        byte k = this.kind;
        EmptySlotMarker empty = ComposerCompanion.EMPTY;
        Unit unit = Unit.a;

        switch(k) {
            case 0: {
                // changedArg is not read in this branch. The helper gets a fixed mask computed by
                // sr.P from a constant specific to this branch.
                int changed = sr.P(521);
                Constants.mediaInfoRow(((MediaInfo)this.arg1), this.enabled, ((LibraryImporter)this.arg2), ((ChainableModifier)this.arg3), ((Composer)composerArg), changed);

                return unit;
            }
            case 1: {
                int changed = sr.P(65);
                ObjectUtils.itemDataRow(((LibraryItem)this.arg1), ((ProviderMappings)this.arg2), this.enabled, ((MediaActions)this.arg3), ((Composer)composerArg), changed);

                return unit;
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // skipBit ends up equal to the low bit of changed. The second argument to O is
                // false only when the low two bits are exactly 2. For example, changed = 2 gives
                // O(0, false) and changed = 3 gives O(1, true).
                int skipBit = 1;
                if((changed & skipBit) != skipBit) {
                    skipBit = 0;
                }

                if(!composer.O(skipBit, (changed & 3) != 2)) {
                    // When O returns false, R is called and no row is emitted.
                    composer.R();
                    return unit;
                }

                // Every input to the row is computed before a0 is called: a start-arranged,
                // top-aligned measure policy, a key hash from composer.T, the local map, and the
                // materialized modifier.
                RowLayoutPolicy measurePolicy = RowPolicyFactory.rowMeasurePolicy(ArrangementPlacements.start, NodeLayoutConstants.top, composer, 0);
                Integer keyHash = Long.hashCode(composer.T);
                PersistentLocalMap localMap = composer.l();
                ChainableModifier modifier = UiRuntimeShortcuts.materializeModifier(composer, BlankModifier.INSTANCE);
                ComposeUiNode.Companion.getClass();
                composer.a0();
                // k is called with the node factory when S is true, and k0 otherwise.
                if(composer.S) {
                    composer.k(NodeFactoryHolder.FACTORY);
                }
                else {
                    composer.k0();
                }

                // The properties are set in a fixed order, with afterKeyHash called between the
                // key hash and the modifier.
                NodeUpdater.set(NodeLayoutConstants.setMeasurePolicy, composer, measurePolicy);
                NodeUpdater.set(NodeLayoutConstants.setLocals, composer, localMap);
                NodeUpdater.set(NodeLayoutConstants.setKeyHash, composer, keyHash);
                NodeUpdater.afterKeyHash(composer);
                NodeUpdater.set(NodeLayoutConstants.setModifier, composer, modifier);
                // A blank first string emits no first button. The X/p(false) pair with key
                // 899860987 still runs, so both branches make matching calls.
                if(kotlin.text.StringsKt.isBlank(((String)this.arg1))) {
                    composer.X(899860987);
                    composer.p(false);
                }
                else {
                    composer.X(899695695);
                    boolean callbackChanged = composer.f(this.arg2);
                    Object clickAction = composer.L();
                    // The click action is rebuilt when composer.f reports the callback changed, or
                    // when nothing is stored yet (EMPTY). Otherwise the stored action is reused.
                    if(callbackChanged || clickAction == empty) {
                        clickAction = new ValueCallbackLambda(((Function1Ref)this.arg2), ((byte)2));
                        composer.h0(clickAction);
                    }

                    Constants.actionButton(((Function0Ref)clickAction), null, this.enabled, null, null, StringUtils.primaryContent, composer, 1572864, 58);
                    composer.p(false);
                }

                // This action has no input check. It is created once, when L returns EMPTY, and is
                // reused afterwards even if arg3 changes.
                Object resolveAction = composer.L();
                if(resolveAction == empty) {
                    resolveAction = new ResolverLambda(((ModifierResolver)this.arg3), ((byte)25));
                    composer.h0(resolveAction);
                }

                Constants.actionButton(((Function0Ref)resolveAction), null, this.enabled, null, null, StringUtils.secondaryContent, composer, 1572870, 58);
                composer.p(true);
                return unit;
            }
            case 3: {
                int changed = sr.P(1);
                BoundsUtils.textPairRow(((String)this.arg1), ((Function1Ref)this.arg2), ((String)this.arg3), this.enabled, ((Composer)composerArg), changed);

                return unit;
            }
            case 4: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                int skipBit = 1;
                int skip = changed & skipBit;
                if(composer.O(skip, (changed & 3) != 2 ? true : false)) {
                    // The non-short-circuit | makes both f and h run on every pass, whatever f
                    // returns.
                    boolean inputsChanged = composer.f(this.arg1) | composer.h(this.arg2);
                    Object action = composer.L();
                    if(inputsChanged || action == empty) {
                        action = new ScopedResolverLambda(((Function1Ref)this.arg1), ((r20)this.arg2), ((ModifierResolver)this.arg3), ((byte)1));
                        composer.h0(action);
                    }

                    // The button receives !enabled, so it gets true exactly when enabled is false.
                    ArrayUtils.contentButton(((Function0Ref)action), null, !this.enabled, null, null, null, ColorMatrices.actionContent, composer, 805306368, 506);
                }
                else {
                    composer.R();
                }

                return unit;
            }
        }

        // Handles every kind outside 0 to 4 by casting the arguments to a page state, a callback
        // and an action.
        int changed = sr.P(1);
        OffsetMath.pageStateRow(((PageState)this.arg1), this.enabled, ((Function1Ref)this.arg2), ((Function0Ref)this.arg3), ((Composer)composerArg), changed);

        return unit;
    }
}
