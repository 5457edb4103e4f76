// Stand-in for the Compose UI's traversal key / modifier local the text input session looks up (compile-level).
package unnamed

class TraversalKey(@JvmField val defaultFactory: Factory, @JvmField val kind: Int)
