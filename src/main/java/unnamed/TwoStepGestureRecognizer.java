/*
 * Click-style recognizer that tracks two independent input streams: ordinary pointer changes in
 * mainCandidate and indirect changes in candidate. On the Main pass, a down change is consumed and
 * stored, and the state becomes "waiting". Once every change is released, the first change is
 * consumed, onRecognized runs and the state becomes "recognized". A consumed change, or movement
 * out of bounds or past the touch slop, calls resetTracking, which clears only that stream's
 * candidate. On the Final pass, a consumed change other than the candidate also resets, and
 * "recognized" returns to "idle".
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class TwoStepGestureRecognizer extends ItemPresenter {

    public PointerChange mainCandidate;
    public IndirectChange candidate;

    public TwoStepGestureRecognizer(ClickInteractionSource interactionSource, IndicationFactory indication, boolean enabled, boolean localIndication, String label, RoleSpec role, Computable onAction) {
        super(interactionSource, indication, enabled, localIndication, label, role, onAction);
    }

    @Override
    public final void onIndirectCancel() {
        this.resetTracking(true);
    }

    @Override
    public final void onIndirectEvent(IndirectEvent event, EventPass pass) {
        ArrayList changes = (ArrayList) event.changes;
        // The child delegate is created at most once, and only while enabled, because delegateNode
        // is checked for null first.
        ensureInitialized();
        if(this.enabled && this.delegateNode == null) {
            ChildNode node = new ChildNode(this);
            this.attachDelegate(node);
            this.delegateNode = node;
        }
        EventPass mainPass = EventPass.Main;
        int index = 0;
        if(pass == mainPass) {
            // With no candidate, the first down found in the list causes changes.get(0) to be
            // consumed and stored. If none is down, nothing happens.
            if(this.candidate == null) {
                int size = changes.size();
                for(int i = 0; i < size; ++i) {
                    if(IndirectChanges.changedToDown((IndirectChange) changes.get(i))) {
                        IndirectChange change = (IndirectChange) changes.get(0);
                        change.consumed = true;
                        this.candidate = change;
                        if(this.enabled) {
                            this.state = "waiting";
                            this.startIndirectWaiting(change);
                            // When disabled the candidate is still stored but no waiting starts
                            // and the state is not changed.
                            return;
                        }
                        return;
                    }
                }
                return;
            }
            int size = changes.size();
            int i = 0;
            while(i < size) {
                IndirectChange change = (IndirectChange) changes.get(i);
                // The loop passes a change only if it is unconsumed and went from pressed to
                // released. Any other change jumps to the slop check, so recognition needs every
                // change released.
                if(!change.consumed && change.previousPressed && !change.pressed) {
                    ++i;
                    continue;
                }
                // Not every change is released yet: cancel once one is consumed or moved past the touch slop.
                float touchSlop = ((TouchConfig) LocalReader.currentValueOf(this, Locals.viewConfiguration)).touchSlop();
                int count = changes.size();
                for(int j = 0; j < count; ++j) {
                    IndirectChange other = (IndirectChange) changes.get(j);
                    long position = other.position;
                    IndirectChange current = this.candidate;
                    current.getClass();
                    // Only the vertical distance from the candidate's position is tested. Example:
                    // slop 8 and a move from y 10 to y 20 gives 10 > 8, so tracking resets.
                    boolean beyondSlop = Math.abs(PackedOffset.getY(PackedOffset.minus(position, current.position))) > touchSlop;
                    if(other.consumed || beyondSlop) {
                        this.resetTracking(true);
                        return;
                    }
                }
                return;
            }
            ((IndirectChange) changes.get(0)).consumed = true;
            if(this.enabled) {
                this.state = "recognized";
                IndirectChange current = this.candidate;
                current.getClass();
                this.onRecognized(current.position, true);
                this.afterRecognized();
            }
            // The candidate is cleared even when disabled, so the next down starts fresh.
            this.candidate = null;
            return;
        }
        if(pass == EventPass.Final) {
            if(this.candidate != null) {
                int size = changes.size();
                for(; index < size; ++index) {
                    IndirectChange change = (IndirectChange) changes.get(index);
                    // Any consumed change other than the tracked candidate means another handler
                    // took the gesture, so indirect tracking resets once.
                    if(change.consumed && change != this.candidate) {
                        this.resetTracking(true);
                        break;
                    }
                }
            }
            // "recognized" lasts only from the Main pass to the Final pass of the same event.
            if(ObjectUtils.areEqual(this.state, "recognized")) {
                this.state = "idle";
            }
        }
    }

    @Override
    public final void onPointerEvent(PointerEventData event, EventPass pass, long bounds) {
        // The parent handles the event first; the tracking below then runs on the same changes.
        super.onPointerEvent(event, pass, bounds);
        if(pass == EventPass.Main) {
            if(this.mainCandidate != null) {
                List changes = event.changes;
                int size = changes.size();
                for(int i = 0; i < size; ++i) {
                    // If any change is not yet up, the gesture is still active. A consumed change
                    // or one outside bounds plus extendedPadding resets pointer tracking;
                    // otherwise the method waits.
                    if(!PointerChanges.changedToUp((PointerChange) changes.get(i))) {
                        long padding = this.extendedPadding(bounds);
                        int count = changes.size();
                        for(int j = 0; j < count; ++j) {
                            PointerChange change = (PointerChange) changes.get(j);
                            if(change.isConsumed() || PointerChanges.isOutOfBounds(change, bounds, padding)) {
                                this.resetTracking(false);
                                return;
                            }
                        }
                        return;
                    }
                }
                ((PointerChange) changes.get(0)).consume();
                if(this.enabled) {
                    this.state = "recognized";
                    PointerChange current = this.mainCandidate;
                    current.getClass();
                    this.onRecognized(current.position, false);
                    this.afterRecognized();
                }
                this.mainCandidate = null;
                return;
            }
            // With no candidate, a qualifying first down is consumed and becomes mainCandidate;
            // when disabled it is stored without starting the waiting state.
            if(PointerEvents.firstDownChanged(event, true, false)) {
                PointerChange change = (PointerChange) event.changes.get(0);
                change.consume();
                this.mainCandidate = change;
                if(this.enabled) {
                    this.state = "waiting";
                    this.startPointerWaiting(change);
                    return;
                }
            }
        }
        else if(pass == EventPass.Final) {
            if(this.mainCandidate != null) {
                List changes = event.changes;
                int size = changes.size();
                for(int i = 0; i < size; ++i) {
                    PointerChange change = (PointerChange) changes.get(i);
                    if(change.isConsumed() && change != this.mainCandidate) {
                        this.resetTracking(false);
                        break;
                    }
                }
            }
            if(ObjectUtils.areEqual(this.state, "recognized")) {
                this.state = "idle";
            }
        }
    }

    /**
     * Only the candidate of the stream named by indirect is cleared, so a reset on one stream
     * leaves the other's tracking in place; the state still becomes "idle".
     */
    public final void resetTracking(boolean indirect) {
        if(indirect) {
            this.candidate = null;
        }
        else {
            this.mainCandidate = null;
        }
        onTrackingCancelled(indirect);
        this.state = "idle";
    }

    @Override
    public final void onPointerCancel() {
        // An active press is closed with PressCancelled before the reference is dropped, so the
        // interaction source sees every started press end.
        ClickInteractionSource source = this.interactionSource;
        if(source != null) {
            PressStart press = this.pressInteraction;
            if(press != null) {
                source.c(new PressCancelled(press));
            }
        }
        this.pressInteraction = null;
        this.resetTracking(false);
    }
}
