package unnamed

import kotlinx.coroutines.CoroutineStart

/** launch and withContext for the app's lambdas (see Coroutines). */
open class CoroutineLauncher {
    companion object {
        @JvmStatic
        fun launch(
            scope: kotlinx.coroutines.CoroutineScope,
            context: kotlin.coroutines.CoroutineContext?,
            start: CoroutineStart?,
            block: kotlin.Function<*>,
            mask: Int,
        ): LaunchedJob = Coroutines.launch(scope, context, start, block, mask)

        @JvmStatic
        suspend fun runOn(context: kotlin.coroutines.CoroutineContext, block: kotlin.Function<*>): Any? =
            Coroutines.withContextSuspending(context, block)
    }
}
