package unnamed

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineDispatcher

/**
 * The one base of the app's continuation classes (Continuation2, SteppedContinuation, SuspendLambda, SteppedSuspendLambda,
 * SuspendTask), written after the standard library's BaseContinuationImpl. The standard one can
 * not be the base: Kotlin subclasses would have to implement its invokeSuspend(Result). Since
 * kotlinx can not intercept such a frame, a frame resumed from outside dispatches itself to the
 * dispatcher of its context first, as an intercepted one would be.
 */
abstract class OwnFrame(completion: kotlin.coroutines.Continuation<*>?) : Continuation {
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val completion: kotlin.coroutines.Continuation<Any?>? = completion as kotlin.coroutines.Continuation<Any?>?

    private var view: CoroutineContext? = null

    /** One step of the state machine: the raw result in, a value, a failure or COROUTINE_SUSPENDED out. */
    protected abstract fun step(result: Any?): Any?

    override val context: CoroutineContext
        get() = view ?: ContextView.of(
            (completion ?: throw IllegalStateException("This continuation is already complete")).context
        ).also { view = it }

    final override fun resumeWith(result: Result<Any?>) {
        val raw = result.exceptionOrNull()?.let { Results.failure(it) } ?: result.getOrNull()
        val context = context
        val dispatcher = context[ContinuationInterceptor] as? CoroutineDispatcher
        if (dispatcher != null && dispatcher.isDispatchNeeded(context)) {
            dispatcher.dispatch(context, Runnable { resumeNow(raw) })
        } else {
            resumeNow(raw)
        }
    }

    private fun resumeNow(raw: Any?) {
        var frame = this
        var param = raw
        while (true) {
            val completion = frame.completion ?: throw IllegalStateException("Trying to resume a completed continuation")
            val outcome = try {
                val value = frame.step(param)
                if (value === COROUTINE_SUSPENDED) return
                value
            } catch (e: Throwable) {
                Results.failure(e)
            }
            if (completion is OwnFrame) {
                // The caller is a frame of the app too: run it here, as the standard loop does.
                frame = completion
                param = outcome
            } else {
                completion.resumeWith(Result.success(outcome))
                return
            }
        }
    }

    override fun toString(): String = "Continuation at " + javaClass.name
}
