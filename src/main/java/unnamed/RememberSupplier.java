package unnamed;

/** Remembered composable lambdas (the edit form's and the filter chips' labels). */
public final class RememberSupplier {
    private RememberSupplier() {
    }

    public static Callback rememberSyncState(int key, Object body, Object composer) {
        return Callback.remember(key, body, composer);
    }
}
