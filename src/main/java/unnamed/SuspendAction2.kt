/*
 * Runs a suspend lambda with two modes, chosen by kind. Kind 0 calls the source's handler with
 * scope and the stored receiver. Kind 1 wraps the receiver, taken as a CoroutineScopeRef, in a
 * ForwardingCollector and collects the source's upstream into it. invoke creates a fresh instance
 * through createWith and starts it with Unit. In either mode the single call may suspend, and
 * started makes a later resume only check the result.
 */
package unnamed

class SuspendAction2 private constructor(
    @JvmField val kind: Byte,
    @JvmField val source: Interval,
    @JvmField val scope: Continuation3,
    @JvmField var receiver: Any?,
    completion: FrameContinuation?
) : SteppedSuspendLambda(2, completion), BiAction {

    @JvmField
    var started: Boolean = false

    /**
     * The public constructors fix the mode: passing a receiver gives kind 0, and omitting it gives
     * kind 1.
     */
    constructor(source: Interval, scope: Continuation3, receiver: Any?, completion: FrameContinuation?) : this(0, source, scope, receiver, completion)
    constructor(source: Interval, scope: Continuation3, completion: FrameContinuation?) : this(1, source, scope, null, completion)

    override fun invoke(o: Any?, o1: Any?): Any? {
        val continuation = o1 as FrameContinuation?
        return (createWith(continuation, o as CoroutineScopeRef?) as SuspendAction2).r(UnitRef.a)
    }

    override fun createWith(completion: FrameContinuation?, j: Any?): FrameContinuation {
        return if (kind.toInt() == 0) {
            SuspendAction2(source, scope, receiver, completion)
        } else {
            // Kind 1 copies take their receiver from createWith's second argument, while kind 0
            // copies keep this instance's receiver.
            val result = SuspendAction2(source, scope, completion)
            result.receiver = j
            result
        }
    }

    override fun r(o: Any?): Any? {
        if (kind.toInt() == 0) {
            // Resumed after suspension: nothing left to do.
            if (started) {
                CoroutineUtils.checkResult(o)
                return UnitRef.a
            }
            CoroutineUtils.checkResult(o)
            val handler = source.handler
            val current = receiver
            started = true
            if (handler.run(scope, current, this) === SuspendMarker.COROUTINE_SUSPENDED) {
                return SuspendMarker.COROUTINE_SUSPENDED
            }
            return UnitRef.a
        }
        val j = receiver as CoroutineScopeRef?
        if (started) {
            CoroutineUtils.checkResult(o)
            return UnitRef.a
        }
        CoroutineUtils.checkResult(o)
        val new2 = BodyLayoutData()
        val k = source
        val g = k.upstream
        val collector = ForwardingCollector(new2, j, k, scope, 0)
        // The scope reference already lives in the collector, so the field is cleared before the
        // collection that may suspend.
        receiver = null
        started = true
        if (g.collectInto(collector, this) === SuspendMarker.COROUTINE_SUSPENDED) {
            return SuspendMarker.COROUTINE_SUSPENDED
        }
        return UnitRef.a
    }
}
