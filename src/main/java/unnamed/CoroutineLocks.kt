/*
 * Runs suspend blocks behind two locks, using a context element to tell whether the caller is
 * already inside a locked section so nested calls run directly instead of locking again.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.withContext

object CoroutineLocks {
    val pendingMutex = FileNameSanitizer()
    val sharedMutex = FileNameSanitizer()

    suspend fun cancelActiveJob() {
        coroutineContext[ActiveStep.Key]?.callback?.invoke()
    }

    suspend fun runWithJob(step: FlingStep, block: suspend () -> Any?): Any? {
        // Only the outermost call takes sharedMutex; a nested call, recognised by the ActiveStep
        // element already in its context, skips locking, invokes that element's callback, begins
        // the step and runs the block inline.
        return if (coroutineContext[ActiveStep.Key] == null) {
            sharedMutex.lock()
            try {
                withContext(ActiveStep(step), GuardedStep(step, block, null, 18))
            } finally {
                sharedMutex.unlock(null)
            }
        } else {
            cancelActiveJob()
            step.begin()
            block()
        }
    }

    suspend fun runWithMutex(block: suspend () -> Any?): Any? {
        // The same outer-or-nested split as runWithJob, keyed on the mutex marker and
        // pendingMutex.
        return if (coroutineContext[ContextKeys.mutexMarker] == null) {
            pendingMutex.lock()
            try {
                withContext(MutexMarker.instance, MutexBlock(block, null, 0))
            } finally {
                pendingMutex.unlock(null)
            }
        } else {
            cancelActiveJob()
            block()
        }
    }

    suspend fun withMutex(lock: SuspendLock, block: suspend () -> Any?): Any? {
        return runWithMutex(Action2Wrapper(lock, block, null))
    }
}
