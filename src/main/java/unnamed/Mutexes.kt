/*
 * Lock and coroutine adapter types built on kotlinx Mutex. One class is a Mutex-backed
 * SuspendLock. A singleton context element marks a coroutine context under its own key. Two
 * wrappers run a suspend block: one ignores the scope it is given, and the other runs the block
 * while holding a lock.
 */
package unnamed

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/** kotlinx's Mutex under the app's names. */
interface SuspendLock : Mutex

/**
 * Each instance delegates to its own new Mutex, so two instances never exclude each other.
 */
class FileNameSanitizer : SuspendLock, Mutex by Mutex()

/** Marks a context that already holds CoroutineLocks.pendingMutex. */
class MutexMarker private constructor() : AbstractCoroutineContextElement(ContextKeys.mutexMarker) {
    companion object {
        @JvmField
        val instance = MutexMarker()
    }
}

object ContextKeys {
    @JvmField
    val mutexMarker = object : kotlin.coroutines.CoroutineContext.Key<MutexMarker> {}

    @JvmField
    val threadContextKey = object : ContextKey {}
}

class MutexBlock(
    private val block: suspend () -> Any?,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Any? {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope): Any? = block()
}

class Action2Wrapper(
    private val lock: SuspendLock,
    private val block: suspend () -> Any?,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend () -> Any? {
    /**
     * withLock releases the lock whether block returns or throws.
     */
    override suspend fun invoke(): Any? = lock.withLock { block() }
}
