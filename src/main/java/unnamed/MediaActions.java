/*
 * Bundles ten callbacks as an immutable value with field-wise equals, hashCode and toString. The
 * masked constructor swaps in default implementations for the positions set in its mask. It then
 * delegates to the full constructor, which checks the arguments for null and stores them.
 */
package unnamed;

public final class MediaActions {
    public final SuspendFunction2 create;
    public final Action2 edit;
    public final Action2 delete;
    public final Action2 providers;
    public final ComposableFunction providerMapping;
    public final SuspendFunction2 watch;
    public final Action2 history;
    public final SuspendFunction2 hold;
    public final Action2 watchNow;
    public final ComposableFunction structure;

    public MediaActions(SuspendFunction2 onCreate, Action2 onEdit, Action2 onDelete, Action2 onProviders, ComposableFunction onProviderMapping, SuspendFunction2 onWatch, Action2 onHistory, SuspendFunction2 onHold, Action2 onWatchNow, ComposableFunction onStructure) {
        // Calling getClass throws NullPointerException for a null argument before any field is
        // set; onHistory is the one argument not checked.
        onCreate.getClass();
        onEdit.getClass();
        onDelete.getClass();
        onProviders.getClass();
        onProviderMapping.getClass();
        onWatch.getClass();
        onHold.getClass();
        onWatchNow.getClass();
        onStructure.getClass();
        this.create = onCreate;
        this.edit = onEdit;
        this.delete = onDelete;
        this.providers = onProviders;
        this.providerMapping = onProviderMapping;
        this.watch = onWatch;
        this.history = onHistory;
        this.hold = onHold;
        this.watchNow = onWatchNow;
        this.structure = onStructure;
    }

    // Each set bit in the mask selects the default action for that position.
    public MediaActions(SuspendFunction2 suspendFunction2, Action2 action2, Action2 action22, Action2 action23, ComposableFunction composableFunction, SuspendFunction2 suspendFunction22, Action2 action24, SuspendFunction2 suspendFunction23, Action2 action25, ComposableFunction composableFunction2, int i) {
        // Mask bits by position: 1 create, 2 edit, 4 delete, 8 providers, 16 providerMapping, 32
        // watch, 64 history, 128 hold, 256 watchNow, 512 structure. For example, mask 3
        // replaces create and edit with defaults and keeps the other passed values.
        this((i & 1) != 0 ? new ActionWatch((byte) 4) : suspendFunction2, (i & 2) != 0 ? new ActionHold((byte) 0) : action2, (i & 4) != 0 ? new ActionHold((byte) 1) : action22, (i & 8) != 0 ? new ActionHold((byte) 2) : action23, (i & 16) != 0 ? new ProviderMapping((byte) 15) : composableFunction, (i & 32) != 0 ? new ActionWatch((byte) 5) : suspendFunction22, (i & 64) != 0 ? new ActionHold((byte) 3) : action24, (i & 128) != 0 ? new ActionWatch((byte) 6) : suspendFunction23, (i & 256) != 0 ? new ActionHold((byte) 4) : action25, (i & 512) != 0 ? new ProviderMapping((byte) 16) : composableFunction2);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MediaActions)) {
            return false;
        }
        MediaActions mediaActions = (MediaActions) other;
        // Fields are compared in declaration order with ObjectUtils.isEqual, and the first
        // mismatch returns false; the result is true only when all ten match.
        if (!ObjectUtils.isEqual(this.create, mediaActions.create)) {
            return false;
        }
        if (!ObjectUtils.isEqual(this.edit, mediaActions.edit)) {
            return false;
        }
        if (!ObjectUtils.isEqual(this.delete, mediaActions.delete)) {
            return false;
        }
        if (!ObjectUtils.isEqual(this.providers, mediaActions.providers)) {
            return false;
        }
        if (!ObjectUtils.isEqual(this.providerMapping, mediaActions.providerMapping)) {
            return false;
        }
        if (!ObjectUtils.isEqual(this.watch, mediaActions.watch)) {
            return false;
        }
        if (!ObjectUtils.isEqual(this.history, mediaActions.history)) {
            return false;
        }
        if (!ObjectUtils.isEqual(this.hold, mediaActions.hold)) {
            return false;
        }
        if (!ObjectUtils.isEqual(this.watchNow, mediaActions.watchNow)) {
            return false;
        }
        if (ObjectUtils.isEqual(this.structure, mediaActions.structure)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the ten hashes in declaration order, multiplying the running value by 31 before
        // adding each next field: h = create, then h*31 + edit, and so on through structure. If
        // every hash were 1, the first steps would give 32, then 993. Each field's hashCode is
        // called directly, so a null history throws NullPointerException here.
        return this.structure.hashCode() + ((this.watchNow.hashCode() + ((this.hold.hashCode() + ((this.history.hashCode() + ((this.watch.hashCode() + ((this.providerMapping.hashCode() + ((this.providers.hashCode() + ((this.delete.hashCode() + ((this.edit.hashCode() + (this.create.hashCode() * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        // Lists every field in declaration order, using each callback's own toString.
        return "MediaActions(create=" + this.create + ", edit=" + this.edit + ", delete=" + this.delete + ", providers=" + this.providers + ", providerMapping=" + this.providerMapping + ", watch=" + this.watch + ", history=" + this.history + ", hold=" + this.hold + ", watchNow=" + this.watchNow + ", structure=" + this.structure + ")";
    }
}
