// Stand-in for a Compose foundation constant predicate of the drag loop (compile-level).
package unnamed

class FixedAnswer(@JvmField val kind: Int) : kotlin.Function<Any?>
