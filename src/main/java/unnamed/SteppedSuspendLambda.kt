package unnamed

/** SuspendLambda in its other naming: p or createWith makes the frame, r is the step, e the context. */
abstract class SteppedSuspendLambda(arity: Int, completion: kotlin.coroutines.Continuation<*>?) : SuspendLambda(arity, completion), FrameContinuation {
    abstract fun r(result: Any?): Any?

    final override fun invokeSuspend(result: Any?): Any? = r(result)

    final override fun p(completion: Continuation?, value: Any?): Continuation? = p(Adapters.frameContinuation(completion!!), value)

    open fun p(completion: FrameContinuation, value: Any?): FrameContinuation = createWith(completion, value)

    open fun createWith(completion: FrameContinuation?, value: Any?): FrameContinuation = p(completion!!, value)

    val e: CoroutineContext
        get() = context
}
