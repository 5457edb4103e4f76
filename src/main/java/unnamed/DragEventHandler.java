/*
 * Routes Android drag events for one view into a shared drag session and its set of drop targets.
 * Drag start and drag end are each wrapped in an action that is traversed over the session and
 * dispatched only when traversal returns ContinueTraversal. Location, drop, enter and exit are
 * passed straight to session methods, and targets are reset on start and cleared on end.
 */
package unnamed;

import android.view.DragEvent;
import android.view.View;

public final class DragEventHandler implements View.OnDragListener, DragHandler {

    public final DragSession session = new DragSession();
    public final TargetSet dropTargets = new TargetSet();
    public final DragCallback callback = new DragCallback(this);

    public DragEventHandler() {
        this.session.startTime = 0L;
    }

    @Override
    public final boolean onDrag(View view, DragEvent event) {
        ValueHolder state = new ValueHolder(event, (byte) 12);
        TraversalResult traversalResult = TraversalResult.ContinueTraversal;
        TargetSet targets = this.dropTargets;
        DragSession session = this.session;

        // Actions follow the DragEvent constants: 1 started, 2 location, 3 drop, 4 ended, 5
        // entered, 6 exited. For started, the returned value tells Android whether this view keeps
        // getting the drag's later events.
        switch (event.getAction()) {
            case 1:
                DragResult result = new DragResult();
                DragStartAction dispatchedEvent = new DragStartAction(state, session, result);

                if (dispatchedEvent.traverse(session) == traversalResult) {
                    Dispatcher.dispatch(session, dispatchedEvent);
                }

                boolean didConsume = result.consumed;
                TargetIterator iterator = new TargetIterator(targets);

                while (iterator.hasNext()) {
                    ((DragSession) iterator.next()).reset();
                }

                return didConsume;

            case 2:
                session.onDragLocation(state);
                return false;

            case 3:
                return session.onDrop();

            case 4:
                DragEndAction endEvent = new DragEndAction(state, (byte) 19);

                if (endEvent.traverse(session) == traversalResult) {
                    Dispatcher.dispatch(session, endEvent);
                }

                targets.clear();
                return false;

            case 5:
                session.onDragEnded();
                return false;

            case 6:
                session.onDragExited();
                return false;

            default:
                return false;
        }
    }
}
