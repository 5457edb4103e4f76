/*
 * A frame whose step hands each resumed result to the subclass's r.
 */
package unnamed

abstract class SteppedContinuation(completion: kotlin.coroutines.Continuation<*>?) : OwnFrame(completion), FrameContinuation {
    abstract fun r(result: Any?): Any?

    final override fun step(result: Any?): Any? = r(result)
}
