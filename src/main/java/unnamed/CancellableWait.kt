package unnamed

import java.util.concurrent.CancellationException

/** A cancellable wait of the app, with the members a child-completion handler calls. */
open class CancellableWait(resumeMode: Int, delegate: Continuation) : CancellableContinuationImpl(resumeMode, delegate) {
    /** The claim slot of a reusable wait; null when the wait is not reusable. */
    @JvmField
    var reusableDispatch: Any? = null

    /** The cause to end the wait with when its parent job is cancelled. */
    fun cancellationCause(job: ParentJob): Throwable = CancellationException("Parent job is cancelled")

    /** Whether the wait is reusable. */
    fun isReusable(): Boolean = reusableDispatch != null

    /** Ends the wait with the cause. */
    fun endWith(cause: Throwable) = resumeWith(Results.failure(cause))

    /** Lets go of the parent job. */
    fun detachFromParent() {}
}
