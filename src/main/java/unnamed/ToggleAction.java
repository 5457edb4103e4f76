/*
 * Copies the held progress state with only its status replaced, then passes the copy to onToggle.
 */
package unnamed;

/** The history dialog's status segments: 0 watched, 1 dropped (onToggle with the changed dialog). */
public final class ToggleAction implements Computable {
    public final SyncStep onToggle;
    public final ProgressUiState progress;
    public final byte kind;

    public ToggleAction(SyncStep onToggle, ProgressUiState progress, byte kind) {
        this.onToggle = onToggle;
        this.progress = progress;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        ProgressUiState p = progress;
        // Every kind other than 0, not only 1, chooses DROPPED.
        EventType status = kind == 0 ? EventType.WATCHED : EventType.DROPPED;
        // The held state is left as it was; every other field, including date and error, carries
        // over unchanged.
        onToggle.invoke(new ProgressUiState(p.item, status, p.date, p.time, p.startedAt, p.items, p.isAvailable, p.error));
        return Unit.INSTANCE;
    }
}
