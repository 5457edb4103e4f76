package unnamed

/**
 * A suspend lambda under the app's name: create (Java files) or p (Kotlin files) makes the frame
 * for one call, invokeSuspend runs its steps. arity counts invoke's arguments, the continuation
 * included; the function type a subclass implements makes it a Kotlin function.
 */
abstract class SuspendLambda(@JvmField val arity: Int, completion: kotlin.coroutines.Continuation<*>?) : OwnFrame(completion) {

    open fun create(completion: Continuation?, value: Any?): Continuation? = p(completion, value)

    open fun p(completion: Continuation?, value: Any?): Continuation? = create(completion, value)

    abstract fun invokeSuspend(result: Any?): Any?

    final override fun step(result: Any?): Any? = invokeSuspend(result)
}
