// Stand-in for the Compose foundation's text selection resolver (word boundaries on its dispatcher; compile-level).
package unnamed

interface SelectionResolver {
    val dispatcher: kotlin.coroutines.CoroutineContext
}
