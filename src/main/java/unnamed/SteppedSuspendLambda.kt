package unnamed

/** SuspendLambda in its other naming: p or createWith makes the frame, r is the step, e the context. */
abstract class SteppedSuspendLambda(arity: Int, completion: kotlin.coroutines.Continuation<*>?) : SuspendLambda(arity, completion), jv {
    abstract fun r(result: Any?): Any?

    final override fun invokeSuspend(result: Any?): Any? = r(result)

    final override fun p(completion: Continuation?, value: Any?): Continuation? = p(Adapters.jv(completion!!), value)

    open fun p(completion: jv, value: Any?): jv = createWith(completion, value)

    open fun createWith(completion: jv?, value: Any?): jv = p(completion!!, value)

    val e: CoroutineContext
        get() = context
}
