@file:OptIn(InternalForInheritanceCoroutinesApi::class)

package unnamed

import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.InternalForInheritanceCoroutinesApi
import kotlinx.coroutines.launch

/**
 * How the app's own lambdas enter kotlinx. A Kotlin suspend lambda is called as it is; a lambda of
 * the app (a SuspendLambda or another class passing its continuation by hand) gets a frame of the
 * app's type for the real continuation. Either gets a scope that answers to the app's scope names.
 */
object Coroutines {
    @JvmStatic
    fun launch(
        scope: kotlinx.coroutines.CoroutineScope,
        context: kotlin.coroutines.CoroutineContext?,
        start: CoroutineStart?,
        block: kotlin.Function<*>,
        mask: Int,
    ): LaunchedJob {
        // mask bit 1: default context, bit 2: default start (the $default convention).
        val ctx = if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context
        val mode = if (mask and 2 != 0 || start == null) CoroutineStart.DEFAULT else start
        return LaunchedJob(scope.launch(ctx, mode, body<kotlin.Unit>(block)))
    }

    suspend fun withContextSuspending(context: kotlin.coroutines.CoroutineContext, block: kotlin.Function<*>): Any? =
        kotlinx.coroutines.withContext(context, body(block))

    /** The block as kotlinx takes it (ComposeShared.withContext hands it to withContext from Java). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> body(block: kotlin.Function<*>): suspend kotlinx.coroutines.CoroutineScope.() -> T = {
        val scope = ScopeView.of(this)
        if (TypeChecks.isSuspendFunction(block)) {
            if (arity(block) == 1) (block as suspend () -> T).invoke() else (block as suspend (Any?) -> T).invoke(scope)
        } else {
            suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                val frame = Adapters.own(continuation)
                if (arity(block) == 1) (block as (Any?) -> Any?)(frame) else (block as (Any?, Any?) -> Any?)(scope, frame)
            } as T
        }
    }

    /** How many arguments invoke takes, the continuation included. */
    private fun arity(block: kotlin.Function<*>): Int = when (block) {
        is SuspendLambda -> block.arity
        is kotlin.jvm.internal.FunctionBase<*> -> block.arity
        is Action2 -> 1
        is Function2<*, *, *> -> 2
        else -> 1
    }
}

/** A real scope seen through the app's scope names. */
class ScopeView private constructor(scope: kotlinx.coroutines.CoroutineScope) :
    CoroutineScopeRef, TaskScope, CoroutineScope2, kotlinx.coroutines.CoroutineScope by scope {
    companion object {
        @JvmStatic
        fun of(scope: kotlinx.coroutines.CoroutineScope): ScopeView = scope as? ScopeView ?: ScopeView(scope)
    }
}

/** A launched real job seen through the app's job names. */
class LaunchedJob(private val job: kotlinx.coroutines.Job) : CoroutineJob, kotlinx.coroutines.Job by job {
    fun onCompletion(handler: (Throwable?) -> Any?): kotlinx.coroutines.DisposableHandle =
        job.invokeOnCompletion { handler(it) }

    override fun toString(): String = job.toString()
}
