package unnamed

import kotlinx.coroutines.CoroutineStart

/** launch and withContext for the app's lambdas (see Coroutines). */
open class CoroutineLauncher {
    companion object {
        /** An item's recent history's way to all of it (HistoryContent). */
        @JvmField
        val DEFAULT: Callback = HistoryComposables.label(-258185734, app.norbevik.R.string.history_show_all)
        /** The detail page's "more actions" icon and its watch button's second half (ItemViews). */
        @JvmField val defaultIcon: Any = ItemViews.MORE_ICON
        @JvmField val trailingContent: Any = ItemViews.WATCH_AT

        @JvmStatic
        fun launch(
            scope: kotlinx.coroutines.CoroutineScope,
            context: kotlin.coroutines.CoroutineContext?,
            start: CoroutineStart?,
            block: kotlin.Function<*>,
            mask: Int,
        ): LaunchedJob = Coroutines.launch(scope, context, start, block, mask)

        /** LaunchedEffect(key, block) (compose's Effects). */
        @JvmStatic
        fun launchedEffect(block: kotlin.Function<*>, composer: Any?, key: Any?) = Effects.launched(composer, block, key)

        /** LaunchedEffect(key, block), the key first. */
        @JvmStatic
        fun launchEffect(key: Any?, block: kotlin.Function<*>, composer: Any?) = Effects.launched(composer, block, key)

        /** LaunchedEffect(key1, key2, block). */
        @JvmStatic
        fun launch(key1: Any?, key2: Any?, block: kotlin.Function<*>, composer: Any?) = Effects.launched(composer, block, key1, key2)

        /** rememberCoroutineScope(). */
        @JvmStatic
        fun rememberScope(composer: Any?): ScopeView = Effects.rememberScope(composer)

        @JvmStatic
        suspend fun runOn(context: kotlin.coroutines.CoroutineContext, block: kotlin.Function<*>): Any? =
            Coroutines.withContextSuspending(context, block)
    }
}
