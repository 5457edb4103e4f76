/*
 * Applies selection events to a TrackViewModel through a single invoke, choosing the reaction by
 * variant. The cases handle a selectable id that is dropped or has changed layout, track container
 * coordinates and focus, compute visible bounds, and set the enabled flag or the selection.
 * Several cases finish with updateHandles and updateToolbar once the view model's fields have
 * changed.
 */
package unnamed;

import java.util.ArrayList;

public final class TrackStateHandler implements SyncStep {
    public final byte variant;
    public final TrackViewModel viewModel;

    public TrackStateHandler(TrackViewModel viewModel, byte variant) {
        this.variant = variant;
        this.viewModel = viewModel;
    }

    @Override // unnamed.SyncStep
    public final Object invoke(Object obj) {
        byte id = this.variant;
        Unit unit = Unit.INSTANCE;
        TrackViewModel tm = this.viewModel;
        switch (id) {
            // The DisposableScope argument is only cast; the returned ViewModelCallback holds the
            // view model.
            case 0: {
                DisposableScope scope = (DisposableScope) obj;
                return new ViewModelCallback(tm, (byte) 12);
            }
            // If the id has a subselection, onRelease runs before the selection is cleared to
            // null.
            case 1: {
                long j = ((Long) obj).longValue();
                if (tm.subject.subselections().containsKey(j)) {
                    tm.onRelease();
                    tm.setSelection(null);
                }
                return unit;
            }
            // Each selection handle whose selectableId matches the id is cleared. The toolbar is
            // updated only when a subselection still uses the id, and any pending request stored
            // for the id is cancelled.
            case 2: {
                long j = ((Long) obj).longValue();
                Selection n = tm.getSelection();
                if (n != null) {
                    HandlePosition textRange = n.start;
                    if (textRange != null && j == textRange.selectableId) {
                        tm.startHandleState.setValue(null);
                    }
                }
                Selection n2 = tm.getSelection();
                if (n2 != null) {
                    HandlePosition textRange2 = n2.end;
                    if (textRange2 != null && j == textRange2.selectableId) {
                        tm.endHandleState.setValue(null);
                    }
                }
                if (tm.subject.subselections().containsKey(j)) {
                    tm.updateToolbar();
                }
                PendingRequest request = (PendingRequest) tm.requests.get(j);
                if (request != null) {
                    request.cancel();
                }
                return unit;
            }
            case 3: {
                NodeCoordinates pointerPosition = (NodeCoordinates) obj;
                FloatRect bounds = (FloatRect) tm.boundsState.getValue();
                Object visibleBounds = null;
                // Without bounds the result is null. Bounds without container coordinates go to
                // Checks.illegalState; otherwise the bounds are mapped through the container to
                // the given coordinates.
                if (bounds != null) {
                    NodeCoordinates container = tm.containerCoordinates;
                    if (container != null) {
                        visibleBounds = CommonUtils.visibleBounds(bounds, container, pointerPosition);
                    } else {
                        Checks.illegalState("Required value was null.");
                        Failures.unreachable();
                    }
                }
                return visibleBounds;
            }
            case 4: {
                NodeCoordinates cursorPosition = (NodeCoordinates) obj;
                Subject subject = tm.subject;
                // The coordinates are stored before any check, so null or detached coordinates
                // still replace the previous container.
                tm.containerCoordinates = cursorPosition;
                if (cursorPosition != null && cursorPosition.isAttached()) {
                    Selection n = tm.getSelection();
                    // Only when a selection exists and no subselections are recorded is a layout
                    // rebuilt from the sorted selectables and focus requested. An empty sort skips
                    // the layout but still requests focus.
                    if (n != null && subject.subselections().size == 0) {
                        ArrayList selectables = subject.sort(tm.requireContainer());
                        if (!selectables.isEmpty()) {
                            ControlMap layout = OffsetMath.buildLayout(n, selectables, new AnchorPredicate((byte) 24), new BoundaryPredicate((byte) 23), new SelectionMatcher(n, (byte) 1));
                            subject.layoutState.setValue(layout);
                        }
                        FocusRequests.request(tm.focusRequester);
                    }
                }
                OffsetValue position = null;
                // While focused with a selection, the window position of the coordinates, or null
                // when there are none, is compared to lastPosition. Only a change stores it and
                // updates the handles and the toolbar.
                if (((Boolean) tm.focusedState.getValue()).booleanValue()) {
                    if (tm.getSelection() != null) {
                        if (cursorPosition != null) {
                            position = new OffsetValue(cursorPosition.toWindow(0L));
                        }
                        if (!ObjectUtils.areEqual(tm.lastPosition, position)) {
                            tm.lastPosition = position;
                            tm.updateHandles();
                            tm.updateToolbar();
                        }
                    }
                }
                return unit;
            }
            case 5: {
                AnimatedFloat handler = tm.focusedState;
                FocusState state = (FocusState) obj;
                // onRelease runs only on a switch from focused to unfocused, because the stored
                // flag is read before it is overwritten.
                if (!state.isFocused()) {
                    if (((Boolean) handler.getValue()).booleanValue()) {
                        tm.onRelease();
                    }
                }
                handler.setValue(state.isFocused());
                return unit;
            }
            case 6:
                tm.setEnabled((Boolean) obj);
                return unit;
            case 7:
                tm.setSelection((Selection) obj);
                return unit;
            // For an id with a subselection, layoutChanged is set to Unit and the handles and
            // toolbar are updated; other ids are ignored.
            default: {
                long j = ((Long) obj).longValue();
                Subject it = tm.subject;
                if (it.subselections().containsKey(j)) {
                    tm.layoutChanged.setValue(unit);
                    tm.updateHandles();
                    tm.updateToolbar();
                }
                return unit;
            }
        }
    }
}
