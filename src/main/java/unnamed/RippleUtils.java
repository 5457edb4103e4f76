package unnamed;

/** renderActionButton under the name its restart lambda (WrappedInvocation kind 0) calls. */
public final class RippleUtils {
    private RippleUtils() {
    }

    public static void render(Integer messageId, boolean visible, boolean active, SuspendFunction2 content, Computable onShown, Composer composer, int changed, int defaults) {
        SyncConflictUtils.renderActionButton(messageId, visible, active, content, onShown, composer, changed, defaults);
    }
}
