/*
 * A modifier node that reacts to main-pass input by marking itself dirty and pushing a layer state
 * into the LayerService found in the node's locals. A handled change in an event of type 4 sets
 * dirty and, unless the descendant check clears its flag, resolves the owner state of the ancestor
 * BaseNavigationNode that ParentCollector records. Type 5 events, detach and stop all run
 * flushPending, which gives the layer back to an ancestor or clears it. The shared dirty flag lets
 * flushPending act only after a type-4 event.
 */
package unnamed;

import java.util.List;

public abstract class BaseNavigationNode extends BaseModifier implements TraversableNode, PointerInputNode, MediaKind {
    public PlatformLayerState owner;
    public boolean dirty;
    public TouchBoundsExpansion config;

    public BaseNavigationNode(PlatformLayerState owner, TouchBoundsExpansion config) {
        this.config = config;
        this.owner = owner;
    }

    @Override
    public final void onDetached() {
        flushPending();
    }

    @Override
    public final void onInput(InputEvent event, InputPass pass, long bounds) {
        // Only the Main pass is acted on; other passes return at once.
        if (pass != InputPass.Main) {
            return;
        }
        List list = event.changes;
        int size = list.size();
        // The loop stops at the first handled change, the event type then decides the action, and
        // the remaining changes are not looked at.
        for (int i = 0; i < size; i++) {
            InputChange change = (InputChange) list.get(i);
            if (isHandledKey(change.type)) {
                int eventType = event.type;
                // Setting dirty before refreshing is what lets a later type-5 event, detach or
                // stop run the release in flushPending.
                if (eventType == 4) {
                    this.dirty = true;
                    refreshDescendants();
                    return;
                } else if (eventType == 5) {
                    flushPending();
                    return;
                } else {
                    return;
                }
            }
        }
    }

    public final void syncWithParent() {
        CharPredicate charPredicate = new CharPredicate();
        Dispatcher.traverseAncestors(this, new ParentCollector(charPredicate));
        BaseNavigationNode baseNavigationNode = (BaseNavigationNode) charPredicate.value;
        PlatformLayerState state = this.owner;
        // The ancestor's owner is used when an ancestor was found and its owner is non-null;
        // otherwise this node's own owner is used.
        if (baseNavigationNode != null && (state = baseNavigationNode.owner) == null) {
            state = this.owner;
        }
        setLayerState(state);
    }

    public void setLayerState(LayerState state) {
        // With no LayerService in the current locals, setting the state does nothing.
        LayerService layerService = (LayerService) NodeUtils.currentValueOf(this, LocalKeys.layerService);
        if (layerService != null) {
            ((LayerServiceImpl) layerService).current = state;
        }
    }

    public final void refreshDescendants() {
        DragResult dragResult = new DragResult();
        // The flag starts true, and DescendantCheck may clear it during traversal; in that case
        // this node does not resolve a layer state.
        dragResult.flag = true;
        Dispatcher.traverseDescendants(this, new DescendantCheck(dragResult, (byte) 1));
        if (dragResult.flag) {
            syncWithParent();
        }
    }

    public boolean isHandledKey(int i) {
        // Change types 3 and 4 are ignored, and every other type counts as handled.
        return (i == 3 || i == 4) ? false : true;
    }

    public final void flushPending() {
        // dirty is cleared first, so repeated calls from detach, stop and type-5 events act only
        // once per type-4 event.
        if (this.dirty) {
            this.dirty = false;
            if (this.isAttached) {
                CharPredicate charPredicate = new CharPredicate();
                Dispatcher.traverseAncestors(this, new AncestorCollector(charPredicate, (byte) 2));
                BaseNavigationNode baseNavigationNode = (BaseNavigationNode) charPredicate.value;
                // A found ancestor re-resolves its own state; with no ancestor the layer state is
                // set to null.
                if (baseNavigationNode != null) {
                    baseNavigationNode.syncWithParent();
                } else {
                    setLayerState(null);
                }
            }
        }
    }

    @Override
    public final void onStop() {
        flushPending();
    }

    @Override
    public final long getContentBounds() {
        // With a config, bounds grow by 10 dp left and right and 40 dp top and bottom, converted
        // with the owner's density; without one the empty bounds are returned.
        if (this.config != null) {
            DensityConverter density = NodeUtils.requireOwner(this).density;
            int left = density.dpToPxInt(10.0f);
            int top = density.dpToPxInt(40.0f);
            return ComposeUtils.packBounds(left, top, density.dpToPxInt(10.0f), density.dpToPxInt(40.0f));
        }
        return BoundsValues.EMPTY;
    }
}
