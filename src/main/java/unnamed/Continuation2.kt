package unnamed

/** ContinuationImpl under the app's name: the step is named invokeSuspend or resume. */
abstract class Continuation2(completion: kotlin.coroutines.Continuation<*>?) : OwnFrame(completion) {
    @Throws(Exception::class)
    open fun invokeSuspend(result: Any?): Any? = resume(result)

    open fun resume(result: Any?): Any? = throw AbstractMethodError(javaClass.name)

    final override fun step(result: Any?): Any? = invokeSuspend(result)
}
