/*
 * Forwards coroutine launches, together with the caller's defaults mask, to Coroutines.launch, and
 * gives window-insets padding back as the modifier it was handed.
 */
package unnamed;

public final class LaunchHelper {
    private LaunchHelper() {
    }

    public static CoroutineJob launch(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.CoroutineContext context, kotlinx.coroutines.CoroutineStart start, kotlin.Function block, int mask) {
        return Coroutines.launch(scope, context, start, block, mask);
    }

    /** Modifier.windowInsetsPadding(insets) (compose's stand-in: the host applies no insets). */
    public static Object windowInsetsPadding(Object modifier, Object insets) {
        return modifier;
    }
}
