// Stand-in for a Compose foundation drag-gesture callback (one of FlowCollectTask's kind-dispatch lambdas; compile-level).
package unnamed

class PayloadAction(@JvmField val payload: LibraryBridge, @JvmField val kind: Int) : kotlin.Function<Any?>
