/*
 * Composable body that draws two buttons for a sync conflict. Each button calls onResolve with the
 * conflict: TRUE for keep local, FALSE for keep hosted. Both buttons are disabled while busy, and
 * the group is skipped when the composer says not to run.
 */
package unnamed;

import app.norbevik.R;

/** The conflict row's two choices: keep this device's value (retry) or the server's. */
public final class ConflictActionsContent implements ComposableFunction, ComposableBody {
    public final ComposableFunction onResolve;
    public final LibraryConflict conflict;
    public final boolean busy;
    public final byte kind;

    public ConflictActionsContent(ComposableFunction onResolve, LibraryConflict conflict, boolean busy, byte kind) {
        this.onResolve = onResolve;
        this.conflict = conflict;
        this.busy = busy;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        // Both flags come from changed: bit 1 on its own, and whether bits 1 and 16 together
        // differ from 16 alone. For example, changed = 16 gives 0 and false, and changed = 17
        // gives 1 and true.
        if (c.shouldExecute(((Integer) changed) & 1, (((Integer) changed) & 17) != 16)) {
            Computable keepLocal = new Computable() {
                @Override
                public Object invoke() {
                    return ConflictActionsContent.this.onResolve.invoke(ConflictActionsContent.this.conflict, Boolean.TRUE, null);
                }
            };
            Computable keepHosted = new Computable() {
                @Override
                public Object invoke() {
                    return ConflictActionsContent.this.onResolve.invoke(ConflictActionsContent.this.conflict, Boolean.FALSE, null);
                }
            };
            ArrayUtils.button(keepLocal, null, !this.busy, null, null, null, new Callback(-1347783382, false, new TextLabel(R.string.sync_keep_local)), c, 0, 0);
            ArrayUtils.contentButton(keepHosted, null, !this.busy, null, null, null, new Callback(-1347783383, false, new TextLabel(R.string.sync_keep_hosted)), c, 0, 0);
        } else {
            // On this path nothing is drawn and neither callback is built.
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
