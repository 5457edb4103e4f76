package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * A one-shot wait for a frame of the app (kotlinx's CancellableContinuationImpl, as the app calls
 * it): whoever has the value calls resumeWith(value); getResult answers COROUTINE_SUSPENDED until
 * then, and the frame is resumed when the value comes later. Cancelling the frame's job ends the
 * wait with a CancellationException.
 */
open class CancellableContinuationImpl(@JvmField val resumeMode: Int, @JvmField val delegate: Continuation) : SuspendedCall {
    private var state: Any? = UNDECIDED
    private var handle: kotlinx.coroutines.DisposableHandle? = null

    fun initCancellability() {
        val job = delegate.context[kotlinx.coroutines.Job] ?: return
        handle = job.invokeOnCompletion { cause ->
            if (cause != null) resumeWith(Results.failure(cause as? CancellationException ?: CancellationException(cause.message)))
        }
    }

    /** The outcome if it came already (a failure is thrown), else COROUTINE_SUSPENDED. */
    fun getResult(): Any? {
        val outcome = synchronized(this) {
            if (state === UNDECIDED) {
                state = SUSPENDED
                return COROUTINE_SUSPENDED
            }
            state
        }
        ResultKt.throwOnFailure(outcome)
        return outcome
    }

    fun resumeWith(value: Any?) {
        val wasSuspended = synchronized(this) {
            when (state) {
                UNDECIDED -> false
                SUSPENDED -> true
                else -> return
            }.also { state = value }
        }
        handle?.dispose()
        completed(value)
        if (wasSuspended) delegate.resumeWith(Result.success(value))
    }

    override fun resume(value: Any?) = resumeWith(value)

    protected open fun completed(value: Any?) {}

    private companion object {
        val UNDECIDED = Any()
        val SUSPENDED = Any()
    }
}

/** The same wait, tied to a CancellableJob; handlers run when it completes. */
class CancellableContinuation(delegate: Continuation, @JvmField val job: CancellableJob) :
    CancellableContinuationImpl(1, delegate) {
    private val handlers = java.util.concurrent.CopyOnWriteArrayList<ErrorSink>()

    fun invokeOnCompletion(handler: ErrorSink) {
        handlers.add(handler)
    }

    override fun completed(value: Any?) {
        val cause = (Result.success(value)).exceptionOrNull()
        for (handler in handlers) handler.handle(cause)
    }
}
