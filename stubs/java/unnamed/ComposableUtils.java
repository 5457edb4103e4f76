// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public interface ComposableUtils {
    public static Callback composableLambda(int key, Object block, Object composer) {
        return Callback.remember(key, block, composer);
    }

    /** The home screen's dashboard (SyncConflictUtils draws it). */
    static void renderDetails(Object dashboard, boolean readOnly, Object onOpen, Object composer, int changed) {
        SyncConflictUtils.renderDetails((Dashboard) dashboard, readOnly, (Action2) onOpen, (ComposerImpl) composer, changed);
    }
}
