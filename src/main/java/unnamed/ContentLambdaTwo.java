/*
 * Renders one of six rows or bars, chosen by kind, from two booleans and three untyped arguments
 * set by one of four constructors. When g runs, kinds 0, 2, 3 and 4 and any value other than 0 to
 * 4 forward the fields to a helper composable with a constant mask from sr.P. Kind 1 builds a top
 * app bar inline from three slot lambdas. Each constructor places its arguments in the slots and
 * with the casts that the matching branch of g expects.
 */
package unnamed;

/**
 * Composable lambda whose {@code kind} selects which content it renders.
 */
public final class ContentLambdaTwo
  implements Function2Ref
{
    public final byte kind;
    public final Object arg1;
    public final boolean enabled;
    public final Object arg2;
    public final boolean flag;
    public final Object arg3;

    /**
     * Fixes kind 1. The text goes to arg3, the first action to arg1 and the second action to arg2,
     * matching what case 1 reads.
     */
    public ContentLambdaTwo(String text, Function0Ref firstAction, boolean enabled, boolean flag, Function0Ref secondAction)
    {
        super();

        this.kind = (byte) 1;
        this.arg3 = text;
        this.arg1 = firstAction;
        this.enabled = enabled;
        this.flag = flag;
        this.arg2 = secondAction;
    }

    /**
     * Used for kinds 0, 2 and 3, which read the function from arg3, the modifier from arg1 and
     * extra from arg2. Kind 0 casts the function to Function1Ref, while kinds 2 and 3 cast it to
     * Function0Ref.
     */
    public ContentLambdaTwo(boolean enabled, kotlin.Function function, ChainableModifier modifier, boolean flag, Object extra, int changedFlags, byte kind)
    {
        super();

        this.kind = kind;
        this.enabled = enabled;
        this.arg3 = function;
        this.arg1 = modifier;
        this.flag = flag;
        this.arg2 = extra;
    }

    /**
     * Fixes kind 4, with the day stored in arg1.
     */
    public ContentLambdaTwo(UpcomingDay day, boolean enabled, ClickCallback onClick, boolean flag, Function1Ref callback, int changedFlags)
    {
        super();

        this.kind = (byte) 4;
        this.arg1 = day;
        this.enabled = enabled;
        this.arg2 = onClick;
        this.flag = flag;
        this.arg3 = callback;
    }

    /**
     * Fixes kind 5, which is handled after the switch. Unlike kind 4, the item sits in arg3 and
     * the click callback in arg1.
     */
    public ContentLambdaTwo(LibraryItem item, boolean enabled, ClickCallback onClick, boolean flag, Function0Ref action, int changedFlags)
    {
        super();

        this.kind = (byte) 5;
        this.arg3 = item;
        this.enabled = enabled;
        this.arg1 = onClick;
        this.flag = flag;
        this.arg2 = action;
    }

    @Override
    public final Object g(Object composerArg, Object changedArg)
    {
        // Values 0 to 4 have cases. Kind 5, and any other value, reaches the itemRow call after
        // the switch.
        byte k = this.kind;
        Unit unit = Unit.a;

        switch(k) {
            case 0: {
                int changed = sr.P(1);
                ToggleControls.toggleRow(this.enabled, ((Function1Ref)this.arg3), ((ChainableModifier)this.arg1), this.flag, ((VmHolder)this.arg2), ((Composer)composerArg), changed);
                return unit;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // The skip test matches the other inline branches: O gets the low bit of changed,
                // and false when the low two bits equal 2, in which case R is called and nothing
                // is drawn.
                int skipBit = 1;
                if((changed & skipBit) != skipBit) {
                    skipBit = 0;
                }

                if(!composer.O(skipBit, (changed & 3) != 2)) {
                    composer.R();
                    return unit;
                }

                // Each of the three slots is wrapped by ScopeShortcuts.rememberLambda under its own fixed key. The third
                // slot receives both flag and enabled together with the second action.
                MaterialTopAppBar.topAppBar(ScopeShortcuts.rememberLambda(55252248, new TextLambda(((String)this.arg3), ((byte)1)), composer), null, ScopeShortcuts.rememberLambda(-630515370, new ActionLambda(((Function0Ref)this.arg1), this.enabled), composer), ScopeShortcuts.rememberLambda(-992369459, new FlagsActionLambda(this.flag, this.enabled, ((Function0Ref)this.arg2)), composer), 0f, null, null, composer, 3462);
                return unit;
            }
            case 2: {
                int changed = sr.P(1);
                NodeUtils.selectRow(this.enabled, ((Function0Ref)this.arg3), ((ChainableModifier)this.arg1), this.flag, ((NodeOptions)this.arg2), ((Composer)composerArg), changed);
                return unit;
            }
            case 3: {
                // This branch uses a different constant, 24577, than the others.
                int changed = sr.P(24577);
                CoroutineUtils.choiceRow(this.enabled, ((Function0Ref)this.arg3), ((ChainableModifier)this.arg1), this.flag, ((Callback)this.arg2), ((Composer)composerArg), changed);
                return unit;
            }
            case 4: {
                int changed = sr.P(521);
                DayComposables.upcomingDayRow(((UpcomingDay)this.arg1), this.enabled, ((ClickCallback)this.arg2), this.flag, ((Function1Ref)this.arg3), ((Composer)composerArg), changed);
                return unit;
            }
        }

        // Reached by kind 5, with the mask computed by sr.P from 513.
        int changed = sr.P(513);
        DayComposables.itemRow(((LibraryItem)this.arg3), this.enabled, ((ClickCallback)this.arg1), this.flag, ((Function0Ref)this.arg2), ((Composer)composerArg), changed);
        return unit;
    }
}
