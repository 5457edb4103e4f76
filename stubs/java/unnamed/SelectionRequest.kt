// Stand-in for the Compose foundation: a selection to resolve at offset in text (compile-level).
package unnamed

class SelectionRequest(@JvmField val offset: Long, @JvmField val previous: Any?, @JvmField val resolver: SelectionResolver, @JvmField val text: String)
