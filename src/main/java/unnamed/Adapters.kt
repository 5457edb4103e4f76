package unnamed

/**
 * Where a continuation of the app's type is declared but a real one arrives (kotlinx, a Kotlin
 * suspend function), a pass-through frame stands in for it.
 */
object Adapters {
    @JvmStatic
    fun own(continuation: kotlin.coroutines.Continuation<*>): Frame =
        continuation as? Frame ?: Frame(continuation)

    @JvmStatic
    fun frameContinuation(continuation: kotlin.coroutines.Continuation<*>): FrameContinuation =
        continuation as? FrameContinuation ?: Frame(continuation)

    class Frame(completion: kotlin.coroutines.Continuation<*>) : Continuation2(completion), FrameContinuation, CoroutineContinuation {
        override fun invokeSuspend(result: Any?): Any? {
            ResultKt.throwOnFailure(result)
            return result
        }
    }
}
