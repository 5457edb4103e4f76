/*
 * Holds nine configuration values for a modifier node and keeps one node in step with them. create
 * builds a fresh ModifierNodeImpl from the values. update pushes them into an existing node's
 * layout state, computing change flags from the old and new values, and swaps state attachment
 * when the node is attached. The state's store is refreshed from the node's snapshot and the node
 * is then invalidated. equals and hashCode both cover all nine fields.
 */
package unnamed;

public final class ModifierElement extends ModifierNodeElement {
    public final Origin origin;
    public final Bounds bounds;
    public final Density density;
    public final Action2 direction;
    public final int startIndex;
    public final boolean visible;
    public final int padding;
    public final int extent;
    public final ModifierState state;

    public ModifierElement(Origin origin, Bounds bounds, Density density, Action2 direction, int startIndex, boolean visible, int padding, int extent, ModifierState state) {
        this.origin = origin;
        this.bounds = bounds;
        this.density = density;
        this.direction = direction;
        this.startIndex = startIndex;
        this.visible = visible;
        this.padding = padding;
        this.extent = extent;
        this.state = state;
    }

    @Override
    public final BaseModifier create() {
        return new ModifierNodeImpl(origin, bounds, density, direction, startIndex, visible, padding, extent, state);
    }

    @Override
    public final void update(BaseModifier mod) {
        boolean z;
        ModifierNodeImpl node = (ModifierNodeImpl) mod;
        LayoutState layoutState = node.layout;
        Bounds oldDesired = layoutState.bounds;
        // z is false whenever the same Bounds instance is passed again. A new instance sets it
        // only if its rect differs from the old one.
        if (bounds != oldDesired) {
            // This comparison runs before updateBounds, against the bounds the layout held
            // beforehand.
            z = bounds.rect.differs(oldDesired.rect);
        } else {
            bounds.getClass();
            z = false;
        }
        // The origin and bounds updates each report a change flag. These flags, the rect flag and
        // a snapshot resolved from direction and state are all handed to applyUpdate together.
        boolean differs = layoutState.updateOrigin(origin);
        boolean differs2 = layoutState.updateBounds(bounds, extent, padding, visible, density, startIndex);
        layoutState.applyUpdate(z, differs, differs2, layoutState.resolveSnapshot(direction, state));
        // Only an attached node swaps state. The previous state is released, if any, and the new
        // one attached, and only when the instance changes. A detached node just takes the new
        // state below without either call.
        if (node.attached) {
            ModifierState previous = node.state;
            ModifierState next = state;
            if (next != previous) {
                if (previous != null) {
                    previous.release();
                }
                next.attach();
            }
        }
        Snapshot snapshot = node.snapshot();
        // The store is refreshed from the node's current snapshot before the node adopts this
        // state. The attach check above therefore compared against the state the node held before
        // this update.
        state.store = SignatureUpdater.withDefaults(state.store, null, null, snapshot, 3);
        node.state = state;
        CacheControl.invalidate(node);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ModifierElement o)) return false;
        // Direction and state are compared by identity, so an equal but distinct state makes the
        // elements unequal. origin.equals requires a non-null origin.
        return origin.equals(o.origin) &&
                ObjectUtils.safeEquals(bounds, o.bounds) &&
                ObjectUtils.safeEquals(density, o.density) &&
                direction == o.direction &&
                startIndex == o.startIndex &&
                visible == o.visible &&
                padding == o.padding &&
                extent == o.extent &&
                state == o.state;
    }

    @Override
    public final int hashCode() {
        // origin, bounds, density and state are dereferenced here, so they must be non-null for
        // hashing, although equals tolerates null bounds and density.
        int h = origin.hashCode();
        h = 31 * h + bounds.hashCode();
        h = 31 * h + density.hashCode();
        h = 31 * h + (direction != null ? direction.hashCode() : 0);
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
        h = 31 * (31 * (31 * h + startIndex) + (visible ? 1231 : 1237)) + padding;
        h = 31 * h + extent;
        // 29791 is 31 cubed and 961 is 31 squared. These steps scale h like further rounds of 31
        // that add nothing, so equal elements still hash alike.
        h = 29791 * h + state.hashCode();
        return h * 961;
    }
}
