// Stand-in for a Compose foundation adapter of the drag-start callback (compile-level).
package unnamed

class StartAdapter(@JvmField val start: PayloadStartAction, @JvmField val kind: Int) : kotlin.Function<Any?>
