/*
 * Layout command that acts only when the apply context has a pending entry for the key read from
 * object slot 0. In that case it pops the last pushed node record, restores it as current if it is
 * non-null, and removes the key from the pending map.
 */
package unnamed;

import java.util.ArrayList;

public final class PopNodeModifier extends LayoutCommand {
    public static final PopNodeModifier INSTANCE = new PopNodeModifier(0, 1, 1);

    @Override
    public final void apply(ModifierNode qn1, NodeApplier applier, SlotEditor editor, ApplyContext vv, ErrorContext node) {
        MovableKey id = (MovableKey) qn1.getObject(0);
        KeyedMap nodeStack = vv.pending;
        if (nodeStack == null) {
            return;
        }
        if (((PendingEntry) nodeStack.get(id)) == null) {
            return;
        }
        ArrayList j2 = vv.pushedStack;
        if (j2 != null) {
            // The record is popped even when it is null, but current changes only for a non-null
            // record.
            NodeRecord pushedNode = (NodeRecord) j2.remove(j2.size() - 1);
            if (pushedNode != null) {
                vv.current = pushedNode;
            }
        }
        nodeStack.remove(id);
    }

    public PopNodeModifier(int i, int i1, int i2) {
        super(i, i1, i2);
    }
}
