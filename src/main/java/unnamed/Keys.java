/*
 * Holds kotlinx Job's context key, used to look up a coroutine's Job.
 */
package unnamed;

public final class Keys {
    public static final kotlin.coroutines.CoroutineContext.Key JOB = kotlinx.coroutines.Job.Key;

    private Keys() {
    }
}
