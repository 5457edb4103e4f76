package unnamed

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/** CoroutineLocks' block under its lock: runs the step, then the block. */
class GuardedStep(
    private val step: FlingStep,
    private val block: suspend () -> Any?,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Any? {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope): Any? {
        step.begin()
        return block()
    }
}

/** The step CoroutineLocks.runWithJob runs under its lock, as a context element; callback interrupts it. */
class ActiveStep(@JvmField val step: FlingStep) : AbstractCoroutineContextElement(Key) {
    @JvmField
    var callback: (() -> Any?)? = null

    companion object Key : CoroutineContext.Key<ActiveStep>
}

/** Runs the step (FlingStep's call under CoroutineLocks' name). */
fun FlingStep.begin(): Any? = compute()
