package unnamed

/** A suspend lambda without parameters: invoke(continuation) makes the frame and runs it. */
abstract class SuspendTask(arity: Int, completion: kotlin.coroutines.Continuation<*>?) : SuspendLambda(arity, completion)
