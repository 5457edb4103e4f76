package unnamed;

/** Remembered composable lambdas (the edit form's and the filter chips' labels). */
public final class RememberSupplier {
    private RememberSupplier() {
    }

    /** A sync conflict's row (SyncConflictUtils draws it); busy while a sync runs. */
    public static void renderConflictRow(LibraryConflict conflict, boolean busy, ComposableFunction onResolve, Object composer, int changed) {
        SyncConflictUtils.renderConflictRow(conflict, busy, onResolve, (ComposerImpl) composer, changed);
    }

    public static Callback rememberSyncState(int key, Object body, Object composer) {
        return Callback.remember(key, body, composer);
    }
}
