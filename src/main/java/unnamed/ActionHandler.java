/*
 * Dispatches one Action2 call to one of five handlers chosen by the kind byte, all acting on the
 * same ViewModelHost. Kind 0 stores a touch event on the session, kind 1 applies a new text value
 * and resets selection state, kinds 2 and 3 pass a scroll event's value to the key handler, and
 * any other kind writes the focused flag. The argument's type must match the kind: each branch
 * casts it without checking.
 */
package unnamed;

public final class ActionHandler implements Action2 {
    /**
     * Only 0 to 3 have their own branch; every other value reaches the focus branch.
     */
    public final byte kind;
    public final ViewModelHost host;

    public ActionHandler(ViewModelHost host, byte kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final Object invoke(Object arg) {
        byte kind = this.kind;
        VoidResult result = VoidResult.INSTANCE;
        ViewModelHost host = this.host;
        switch (kind) {
            case 0:
                {
                    TouchEvent event = (TouchEvent) arg;
                    Session session = host.session();
                    if (session != null) {
                        // With no session the event is simply dropped.
                        session.event = event;
                    }
                    return result;
                }
            case 1:
                {
                    MutableValue showHandle = host.showHandle;
                    ItemEvent item = (ItemEvent) arg;
                    String newText = item.value.text;
                    TextSnapshot current = host.currentValue;
                    // A null currentValue counts as null text, so any non-null new text counts as
                    // a change. The handle state is reset only on a change, and then exactly one
                    // flag is cleared: the handle if it is showing, otherwise the toolbar.
                    if (!CommonUtils.areEqual(newText, current != null ? current.text : null)) {
                        ImageState none = ImageState.None;
                        host.handleState.setValue(none);
                        if ((Boolean) showHandle.getValue()) {
                            showHandle.setValue(Boolean.FALSE);
                        } else {
                            host.showToolbar.setValue(Boolean.FALSE);
                        }
                    }
                    // Both offsets collapse to the empty span on every call, whether or not the
                    // text changed.
                    long emptySpan = TextSpan.empty;
                    host.setStartOffset(emptySpan);
                    host.setEndOffset(emptySpan);
                    // The listener runs only after the host state above has been reset.
                    host.onValueChange.invoke(item);
                    ScopeHandle scope = host.scope;
                    ScopeOwner owner = scope.owner;
                    // A scope with no owner is not invalidated.
                    if (owner != null) {
                        owner.invalidate(scope, null);
                    }
                    return result;
                }
            case 2:
                {
                    ScrollEvent event = (ScrollEvent) arg;
                    // The handler's result is discarded here; kind 3 returns it instead.
                    host.keyHandler.handle(event.value);
                    return result;
                }
            case 3:
                {
                    ScrollEvent event = (ScrollEvent) arg;
                    return host.keyHandler.handle(event.value);
                }
            default:
                {
                    Boolean flag = (Boolean) arg;
                    // Unboxing throws NullPointerException on a null argument before the state is
                    // written.
                    flag.booleanValue();
                    host.focusedState.setValue(flag);
                    return result;
                }
        }
    }
}
