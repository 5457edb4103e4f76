/*
 * When invoked, passes the currently selected ids of the paged state to action as a new list.
 */
package unnamed;

import java.util.ArrayList;

/** Hands the chosen history events to action (kind 21: retract them). */
public final class SelectionAction implements Computable {
    public final Action2 action;
    public final PagedState state;
    public final byte kind;

    public SelectionAction(Action2 action, PagedState state, byte kind) {
        this.action = action;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // A fresh ArrayList is handed over, so later changes to selectedIds do not alter the list
        // the action received.
        action.invoke(new ArrayList<>(state.selectedIds));
        return Unit.INSTANCE;
    }
}
