package unnamed

import java.util.concurrent.CancellationException

/** A cancellable wait under its short name, with the members a child-completion handler calls. */
open class bl(resumeMode: Int, delegate: Continuation) : CancellableContinuationImpl(resumeMode, delegate) {
    /** The claim slot of a reusable wait; null when the wait is not reusable. */
    @JvmField
    var g: Any? = null

    /** The cause to end the wait with when its parent job is cancelled. */
    fun s(job: ParentJob): Throwable = CancellationException("Parent job is cancelled")

    /** Whether the wait is reusable. */
    fun z(): Boolean = g != null

    /** Ends the wait with the cause. */
    fun o(cause: Throwable) = resumeWith(Results.failure(cause))

    /** Lets go of the parent job. */
    fun q() {}
}
