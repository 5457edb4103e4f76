/*
 * Runs as a one-step suspend lambda. It builds a CheckpointTask for key and passes it to
 * HostedSyncManager.createCheckpoint. It returns the suspend marker if that call suspends and Unit
 * otherwise.
 */
package unnamed

class FetchSuspendAction(
    @JvmField val repository: HostedSyncManager,
    @JvmField val store: ApiClient,
    @JvmField val key: String,
    completion: FrameContinuation?,
    @JvmField val kind: Byte
) : SteppedSuspendLambda(1, completion), Action2 {

    @JvmField
    var started: Boolean = false

    override fun create(o: Any?): Any? {
        // Builds a fresh copy bound to the new continuation, with kind normalised to 0 or 1, and
        // runs it straight away with Unit.
        return FetchSuspendAction(repository, store, key, o as FrameContinuation?, (if (kind.toInt() == 0) 0 else 1).toByte()).r(UnitRef.a)
    }

    override fun r(o: Any?): Any? {
        // Resumed after suspension: nothing left to do.
        if (started) {
            CoroutineUtils.checkResult(o)
            return UnitRef.a
        }
        CoroutineUtils.checkResult(o)
        // Kind 0 selects task kind 2 and any other kind selects 3.
        val task = CheckpointTask(repository, key, null, (if (kind.toInt() == 0) 2 else 3).toByte())
        // The flag is set before the call that may suspend, so a resume takes the early branch
        // instead of creating a second checkpoint.
        started = true
        if (HostedSyncManager.createCheckpoint(repository, store, task, this) === SuspendMarker.COROUTINE_SUSPENDED) {
            return SuspendMarker.COROUTINE_SUSPENDED
        }
        return UnitRef.a
    }
}
