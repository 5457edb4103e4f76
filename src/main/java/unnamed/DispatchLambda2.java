/*
 * Packs the arguments of one of six UI row or panel functions into a single callable so the call
 * can be made later with a Composer. Each constructor stores its arguments in the generic slots
 * field1 to field5 plus flag and flags, and fixes selector to a value from 0 to 5. invoke casts
 * the slots back and calls the matching function with the composer. A constructor and its case
 * must agree on which slot holds which type, or invoke fails with ClassCastException.
 */
package unnamed;

public final class DispatchLambda2 implements SuspendFunction2 {
    /**
     * Chooses the branch in invoke; it is set once by the constructor and never changed.
     */
    public final byte selector;
    /**
     * Untyped argument slots whose types depend on selector.
     */
    public final Object field1, field2, field3, field4, field5;
    public final boolean flag;
    /**
     * Changed-flag word of the original call; bit 0 is set before it is passed on through
     * updateChangedFlags.
     */
    public final int flags;

    /**
     * Selector 4; the parameter order follows actionBar, not the slot numbering.
     */
    public DispatchLambda2(Callback field5, Computable field1, Handler2 field2, boolean flag, LayoutState field3, LayoutScope field4, int flags) {
        this.field5 = field5;
        this.field1 = field1;
        this.field2 = field2;
        this.flag = flag;
        this.field3 = field3;
        this.field4 = field4;
        this.flags = flags;
        selector = 4;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        switch(selector) {
            // Selector 0 calls ColorMatrices.apply with the session state, actions, a coroutine
            // scope, flag, a resolver and a callback.
            case 0: {
                SessionState sessionState = (SessionState)field1;
                SessionActions sessionActions = (SessionActions)field2;
                CoroutineScope scope = (CoroutineScope)field3;
                ModifierResolver resolver = (ModifierResolver)field4;
                Callback callback = (Callback)field5;
                Composer composer = (Composer)composerArg;
                ((Integer)changedArg).intValue();
                // With stored flags 4, for example, 5 is passed to updateChangedFlags.
                ColorMatrices.apply(sessionState, sessionActions, scope, flag, resolver, callback, composer, BaseState.updateChangedFlags(flags | 1));
                return unit;
            }
            // Selector 1 calls toggleRow, which takes flag first, ahead of the toggle model and
            // handler.
            case 1: {
                ToggleModel toggle = (ToggleModel)field1;
                Handler2 handler = (Handler2)field2;
                ValueModel value = (ValueModel)field3;
                TextValue firstText = (TextValue)field4;
                TextValue secondText = (TextValue)field5;
                Composer composer = (Composer)composerArg;
                ((Integer)changedArg).intValue();
                ToggleViews.toggleRow(flag, toggle, handler, value, firstText, secondText, composer, BaseState.updateChangedFlags(flags | 1));
                return unit;
            }
            // Selector 2 calls labeledField, which takes the label, then flag, then the content
            // model.
            case 2: {
                String label = (String)field1;
                ContentModel content = (ContentModel)field2;
                Handler2 handler = (Handler2)field3;
                LibraryHoster hoster = (LibraryHoster)field4;
                Computable computable = (Computable)field5;
                Composer composer = (Composer)composerArg;
                ((Integer)changedArg).intValue();
                LabeledViews.labeledField(label, flag, content, handler, hoster, computable, composer, BaseState.updateChangedFlags(flags | 1));
                return unit;
            }
            // Selector 3 forwards to Constants.statusPanel, with flag as its third argument.
            case 3: {
                Handler2 handler = (Handler2)field1;
                Computable computable = (Computable)field2;
                StatusModel status = (StatusModel)field3;
                EditorModel editor = (EditorModel)field4;
                SuspendFunction2 function = (SuspendFunction2)field5;
                Composer composer = (Composer)composerArg;
                ((Integer)changedArg).intValue();
                Constants.statusPanel(handler, computable, flag, status, editor, function, composer, BaseState.updateChangedFlags(flags | 1));
                return unit;
            }
            // Selector 4 reads the callback from field5, because actionBar takes it first.
            case 4: {
                Callback callback = (Callback)field5;
                Computable computable = (Computable)field1;
                Handler2 handler = (Handler2)field2;
                LayoutState layoutState = (LayoutState)field3;
                LayoutScope layoutScope = (LayoutScope)field4;
                Composer composer = (Composer)composerArg;
                ((Integer)changedArg).intValue();
                ActionViews.actionBar(callback, computable, handler, flag, layoutState, layoutScope, composer, BaseState.updateChangedFlags(flags | 1));
                return unit;
            }
            // Selector 5 is the default branch and calls sessionRow; the first callback sits in
            // field5 and the second in field4.
            default: {
                SessionState sessionState = (SessionState)field1;
                Callback firstCallback = (Callback)field5;
                SessionActions sessionActions = (SessionActions)field2;
                Handler2 handler = (Handler2)field3;
                Callback secondCallback = (Callback)field4;
                Composer composer = (Composer)composerArg;
                ((Integer)changedArg).intValue();
                SessionViews.sessionRow(sessionState, firstCallback, sessionActions, handler, flag, secondCallback, composer, BaseState.updateChangedFlags(flags | 1));
                return unit;
            }
        }
    }

    /**
     * Selector 3; the arguments come in statusPanel order.
     */
    public DispatchLambda2(Handler2 field1, Computable field2, boolean flag, StatusModel field3, EditorModel field4, SuspendFunction2 field5, int flags) {
        this.field1 = field1;
        this.field2 = field2;
        this.flag = flag;
        this.field3 = field3;
        this.field4 = field4;
        this.field5 = field5;
        this.flags = flags;
        selector = 3;
    }

    /**
     * Selector 5; the two Callback arguments go to field5 and then field4, matching sessionRow's
     * first and second callbacks.
     */
    public DispatchLambda2(SessionState field1, Callback field5, SessionActions field2, Handler2 field3, boolean flag, Callback field4, int flags) {
        this.field1 = field1;
        this.field5 = field5;
        this.field2 = field2;
        this.field3 = field3;
        this.flag = flag;
        this.field4 = field4;
        this.flags = flags;
        selector = 5;
    }

    /**
     * Selector 0; the arguments come in ColorMatrices.apply order.
     */
    public DispatchLambda2(SessionState field1, SessionActions field2, CoroutineScope field3, boolean flag, ModifierResolver field4, Callback field5, int flags) {
        this.field1 = field1;
        this.field2 = field2;
        this.field3 = field3;
        this.flag = flag;
        this.field4 = field4;
        this.field5 = field5;
        this.flags = flags;
        selector = 0;
    }

    /**
     * Selector 2; the arguments come in labeledField order.
     */
    public DispatchLambda2(String field1, boolean flag, ContentModel field2, Handler2 field3, LibraryHoster field4, Computable field5, int flags) {
        this.field1 = field1;
        this.flag = flag;
        this.field2 = field2;
        this.field3 = field3;
        this.field4 = field4;
        this.field5 = field5;
        this.flags = flags;
        selector = 2;
    }

    /**
     * Selector 1; flag comes first, as in toggleRow.
     */
    public DispatchLambda2(boolean flag, ToggleModel field1, Handler2 field2, ValueModel field3, TextValue field4, TextValue field5, int flags) {
        this.flag = flag;
        this.field1 = field1;
        this.field2 = field2;
        this.field3 = field3;
        this.field4 = field4;
        this.field5 = field5;
        this.flags = flags;
        selector = 1;
    }
}
